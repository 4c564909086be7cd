package app.news.feed.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.eandroiddt.app.R;

/** Binding of layout news_ad_tmpl_media_video: the news feed's video ad card, bound by id as the simple card's binding binds its views. */
public class NewsAdTmplMediaVideoBinding extends NewsAdTmplMediaSimpleBinding {

    public NewsAdTmplMediaVideoBinding(Object component, View root) {
        super(component, root);
    }

    public static NewsAdTmplMediaVideoBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_ad_tmpl_media_video, root, attachToRoot);
    }
}

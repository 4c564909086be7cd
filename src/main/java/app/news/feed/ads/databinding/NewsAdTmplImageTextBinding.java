package app.news.feed.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.eandroiddt.app.R;

/** Binding of layout news_ad_tmpl_image_text: the news feed's image-and-text ad card, bound by id as the simple card's binding binds its views. */
public class NewsAdTmplImageTextBinding extends NewsAdTmplMediaSimpleBinding {

    public NewsAdTmplImageTextBinding(Object component, View root) {
        super(component, root);
    }

    public static NewsAdTmplImageTextBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_ad_tmpl_image_text, root, attachToRoot);
    }
}

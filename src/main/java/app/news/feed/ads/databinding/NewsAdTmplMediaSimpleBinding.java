package app.news.feed.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout news_ad_tmpl_media_simple: the news page's simple ad card (title, media, image, action, click area). */
public class NewsAdTmplMediaSimpleBinding extends ViewDataBinding {

    public final View adClickArea;
    public final TextView adTitle;
    public final ViewGroup adMediaContainer;
    public final ImageView adImage;
    public final TextView adAction;

    public NewsAdTmplMediaSimpleBinding(Object component, View root) {
        super(component, root, 0);
        adClickArea = root.findViewById(R.id.ad_click_area);
        adTitle = root.findViewById(R.id.ad_title);
        adMediaContainer = root.findViewById(R.id.ad_media_container);
        adImage = root.findViewById(R.id.ad_image);
        adAction = root.findViewById(R.id.ad_action);
        setRootTag(root);
    }

    public static NewsAdTmplMediaSimpleBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_ad_tmpl_media_simple, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

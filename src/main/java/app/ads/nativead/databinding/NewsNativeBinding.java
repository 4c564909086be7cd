package app.ads.nativead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout ad_render_news_native: the news native ad (media, title, text, picture, click area), its views bound by id. */
public class NewsNativeBinding extends ViewDataBinding {

    public final ViewGroup mediaContainer;
    public final TextView title;
    public final TextView body;
    public final ImageView imageView;
    public final View clickView;

    public NewsNativeBinding(Object component, View root) {
        super(component, root, 0);
        mediaContainer = root.findViewById(R.id.media_container);
        title = root.findViewById(R.id.title);
        body = root.findViewById(R.id.body);
        imageView = root.findViewById(R.id.image_view);
        clickView = root.findViewById(R.id.click_view);
        setRootTag(root);
    }

    public static NewsNativeBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ad_render_news_native, root, attachToRoot);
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

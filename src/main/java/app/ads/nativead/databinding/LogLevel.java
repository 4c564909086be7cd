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

/** Binding of layout ad_render_simple_native: the simple native ad (media, title, picture, action, click area), its views bound by id. */
public class LogLevel extends ViewDataBinding {

    public final ViewGroup mediaContainer;
    public final TextView title;
    public final ImageView imageView;
    public final TextView callToAction;
    public final View clickView;

    public LogLevel(Object component, View root) {
        super(component, root, 0);
        mediaContainer = root.findViewById(R.id.media_container);
        title = root.findViewById(R.id.title);
        imageView = root.findViewById(R.id.image_view);
        callToAction = root.findViewById(R.id.call_to_action);
        clickView = root.findViewById(R.id.click_view);
        setRootTag(root);
    }

    public static LogLevel inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ad_render_simple_native, root, attachToRoot);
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

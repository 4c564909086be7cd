package ads.nativead.render.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout ad_render_single_media_native: the single-media native ad (media, icon, click area), its views bound by id. */
public class AdRenderSingleMediaNativeBinding extends ViewDataBinding {

    public final ViewGroup mediaContainer;
    public final ImageView iconView;
    public final View clickView;

    public AdRenderSingleMediaNativeBinding(Object component, View root) {
        super(component, root, 0);
        mediaContainer = root.findViewById(R.id.media_container);
        iconView = root.findViewById(R.id.icon_view);
        clickView = root.findViewById(R.id.click_view);
        setRootTag(root);
    }

    public static AdRenderSingleMediaNativeBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ad_render_single_media_native, root, attachToRoot);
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

package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout ad_dialog (the full-screen ad dialog). */
public class AdDialogBinding extends ViewDataBinding {

    public final View animView;
    public final FrameLayout frameContainer;
    public final View loadingView;
    public final ImageView closeButton;

    public AdDialogBinding(Object component, View root) {
        super(component, root, 0);
        animView = root.findViewById(R.id.anim_view);
        frameContainer = root.findViewById(R.id.frame_container);
        loadingView = root.findViewById(R.id.loading_view);
        closeButton = root.findViewById(R.id.close_button);

        setRootTag(root);
    }

    public static AdDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ad_dialog, root, attachToRoot);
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

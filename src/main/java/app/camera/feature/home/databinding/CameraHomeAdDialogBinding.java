package app.camera.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout camera_home_ad_dialog: the camera home's ad, in its container, with a close button. */
public class CameraHomeAdDialogBinding extends ViewDataBinding {
    public final ViewGroup adContainer;
    public final View close;

    public CameraHomeAdDialogBinding(Object component, View root) {
        super(component, root, 0);
        adContainer = root.findViewById(R.id.ad_container);
        close = root.findViewById(R.id.close);
        setRootTag(root);
    }

    public static CameraHomeAdDialogBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.camera_home_ad_dialog, root, attachToRoot);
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

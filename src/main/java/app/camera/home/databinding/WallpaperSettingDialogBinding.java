package app.camera.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout wallpaper_setting_dialog. */
public class WallpaperSettingDialogBinding extends ViewDataBinding {

    public final android.widget.ProgressBar progressBar;
    public final android.widget.Button btnNegative;
    public final android.widget.Button btnPositive;

    public WallpaperSettingDialogBinding(Object component, View root) {
        super(component, root, 0);
        progressBar = root.findViewById(R.id.progress_bar);
        btnNegative = root.findViewById(R.id.btn_negative);
        btnPositive = root.findViewById(R.id.btn_positive);
        setRootTag(root);
    }

    public static WallpaperSettingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new WallpaperSettingDialogBinding(null, inflater.inflate(R.layout.wallpaper_setting_dialog, parent, attachToParent));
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

package app.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout wallpaper_dialog_lock_screen_tip. */
public class WallpaperLockScreenTipBinding extends ViewDataBinding {

    public final Button homeScreenButton;
    public final Button lockScreenButton;
    public final Button bothButton;
    public final Button cancelButton;

    public WallpaperLockScreenTipBinding(Object component, View root) {
        super(component, root, 0);
        homeScreenButton = root.findViewById(R.id.home_screen_button);
        lockScreenButton = root.findViewById(R.id.lock_screen_button);
        bothButton = root.findViewById(R.id.both_button);
        cancelButton = root.findViewById(R.id.cancel_button);
        setRootTag(root);
    }

    public static WallpaperLockScreenTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new WallpaperLockScreenTipBinding(null, inflater.inflate(R.layout.wallpaper_dialog_lock_screen_tip, parent, attachToParent));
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

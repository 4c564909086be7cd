package app.main.modules.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout wallpaper_dialog. */
public class WallpaperDialogBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public WallpaperDialogBinding(Object component, View root) {
        super(component, root, 0);
        animationView = root.findViewById(R.id.animation_view);
        setRootTag(root);
    }

    public static WallpaperDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new WallpaperDialogBinding(null, inflater.inflate(R.layout.wallpaper_dialog, parent, attachToParent));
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

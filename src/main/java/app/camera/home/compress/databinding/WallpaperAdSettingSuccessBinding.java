package app.camera.home.compress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eandroiddt.app.R;

/** Binding of layout wallpaper_ad_setting_success_dialog: the wallpaper ad-success dialog's animation, ad container and close button. */
public class WallpaperAdSettingSuccessBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final FrameLayout container;
    public final ImageView closeButton;

    public WallpaperAdSettingSuccessBinding(Object component, View root) {
        super(component, root, 0);
        animationView = root.findViewById(R.id.animation_view);
        container = root.findViewById(R.id.container);
        closeButton = root.findViewById(R.id.close_button);
        setRootTag(root);
    }

    public static WallpaperAdSettingSuccessBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.wallpaper_ad_setting_success_dialog, root, attachToRoot);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}

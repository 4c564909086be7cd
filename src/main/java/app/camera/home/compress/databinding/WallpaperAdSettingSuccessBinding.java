package app.camera.home.compress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.eandroiddt.app.R;

/** Binding of layout wallpaper_ad_setting_success_dialog: the wallpaper ad-success dialog's animation, ad container and close button. */
public class WallpaperAdSettingSuccessBinding extends oO0O0O00.o00Ooo0.o0OOo0o0_2 {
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
    public void o0OOOoO() {
    }

    @Override
    public boolean oO0OOooo() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean oOO0oo0O(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void oO00oO0O() {
    }
}

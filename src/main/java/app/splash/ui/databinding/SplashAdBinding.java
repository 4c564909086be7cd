package app.splash.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout splash_ad_fragment (the splash ad page: the ad's container and the logo shown under it). */
public class SplashAdBinding extends ViewDataBinding {

    public final FrameLayout adContainer;
    public final AppCompatImageView logoImage;

    public SplashAdBinding(Object component, View root) {
        super(component, root, 0);
        adContainer = root.findViewById(R.id.ad_container);
        logoImage = root.findViewById(R.id.logo_image);
        setRootTag(root);
    }

    public static SplashAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.splash_ad_fragment, root, attachToRoot);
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

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

import app.widget5.VerticalSeekBar;

/**
 * Binding of layout magnifier_fragment: the magnifier's camera preview, its screen-brightness and exposure sliders, the
 * zoom bar, the capture, lens, picture-pick, flashlight and finish buttons.
 */
public class MagnifierFragmentBinding extends ViewDataBinding {
    public final FrameLayout contentLayout;
    public final PreviewView previewView;
    public final ImageView finishView;
    public final ImageView screenBrightnessView;
    public final ImageView pickImageView;
    public final VerticalSeekBar brightnessSlider;
    public final VerticalSeekBar flashlightSlider;
    public final SeekBar footerView;
    public final FrameLayout switchView;
    public final ImageView flashlightButton;
    public final ImageView flashModeView;

    public MagnifierFragmentBinding(Object component, View root) {
        super(component, root, 0);
        contentLayout = root.findViewById(R.id.content_layout);
        previewView = root.findViewById(R.id.preview_view);
        finishView = root.findViewById(R.id.finish_view);
        screenBrightnessView = root.findViewById(R.id.screen_brightness_view);
        pickImageView = root.findViewById(R.id.pick_image_view);
        brightnessSlider = root.findViewById(R.id.brightness_slider);
        flashlightSlider = root.findViewById(R.id.flashlight_slider);
        footerView = root.findViewById(R.id.footer_view);
        switchView = root.findViewById(R.id.switch_view);
        flashlightButton = root.findViewById(R.id.flashlight_button);
        flashModeView = root.findViewById(R.id.flash_mode_view);
        setRootTag(root);
    }

    public static MagnifierFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.magnifier_fragment, root, attachToRoot);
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

package app.mirorio.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.mirorio.home.MirorioViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.eandroiddt.app.R;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

/**
 * Binding of layout game_scratch_layout_mirorio: the scratch page's content (marquee, gold icon, scratch animation,
 * remaining-count text, auto-scratch switch and scratch button); its variable viewModel gives the remaining-count text.
 */
public class GameScratchLayoutMirorioBinding extends ViewDataBinding {

    public final MarqueeView marqueeView;
    public final AppCompatImageView goldIcon;
    public final LottieAnimationView scratchAnimation;
    public final TextView remainingText;
    public final SwitchCompat toggleSwitch;
    public final AppCompatImageButton scratchButton;

    @Nullable
    private MirorioViewModel viewModel;
    private boolean dirty = true;

    public GameScratchLayoutMirorioBinding(Object component, View root) {
        super(component, root, 0);
        marqueeView = root.findViewById(R.id.marquee_view);
        goldIcon = root.findViewById(R.id.gold_icon);
        scratchAnimation = root.findViewById(R.id.scratch_animation);
        remainingText = root.findViewById(R.id.remaining_text);
        toggleSwitch = root.findViewById(R.id.toggle_switch);
        scratchButton = root.findViewById(R.id.scratch_button);
        setRootTag(root);
    }

    public void setViewModel(@Nullable MirorioViewModel viewModel) {
        this.viewModel = viewModel;
        dirty = true;
        requestRebind();
    }

    @Nullable
    public MirorioViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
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
        dirty = false;
        MirorioViewModel model = viewModel;
        if (model != null) {
            remainingText.setText(model.getRemainingText().getValue());
        }
    }
}

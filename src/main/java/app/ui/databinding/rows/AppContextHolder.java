package app.ui.databinding.rows;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;


import com.airbnb.lottie.LottieAnimationView;
import com.eandroiddt.app.R;

import feature.widget.TitleBarView;

/** Binding of layout dust_fragment (the speaker dust-removal page): its views by id. */
public class AppContextHolder extends ViewDataBinding {

    public final View rootView;
    public final TitleBarView titleBar;
    public final TextView tabZero;
    public final TextView tabOne;
    public final TextView titleView;
    public final View container;
    public final LottieAnimationView lottieTop;
    public final LottieAnimationView lottieA;
    public final LottieAnimationView lottieC;
    public final LottieAnimationView lottieView;
    public final LottieAnimationView animationView;
    public final LottieAnimationView progressView;
    public final TextView statusText;
    public final TextView hintText;
    public final TextView dustLabel;
    public final View indicator;
    public final TextView dustButton;

    public AppContextHolder(Object component, View root) {
        super(component, root, 0);
        rootView = root.findViewById(R.id.dust_root);
        titleBar = root.findViewById(R.id.dust_title_bar);
        tabZero = root.findViewById(R.id.dust_tab_zero);
        tabOne = root.findViewById(R.id.dust_tab_one);
        titleView = root.findViewById(R.id.dust_title);
        container = root.findViewById(R.id.dust_container);
        lottieTop = root.findViewById(R.id.dust_lottie_top);
        lottieA = root.findViewById(R.id.dust_lottie_a);
        lottieC = root.findViewById(R.id.dust_lottie_c);
        // the animation that plays while the speaker is cleaned
        lottieView = lottieA;
        animationView = lottieA;
        progressView = root.findViewById(R.id.dust_progress);
        statusText = root.findViewById(R.id.dust_status);
        hintText = root.findViewById(R.id.dust_hint);
        dustLabel = root.findViewById(R.id.dust_label);
        indicator = root.findViewById(R.id.dust_indicator);
        dustButton = root.findViewById(R.id.dust_button);
        setRootTag(root);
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
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

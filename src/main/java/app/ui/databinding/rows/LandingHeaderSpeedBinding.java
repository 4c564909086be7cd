package app.ui.databinding.rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eandroiddt.app.R;

/** Binding of layout scenes_fragment_landing_header_speed: the scene landing's speed header: its animation, title, description and ad container. */
public class LandingHeaderSpeedBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final TextView titleView;
    public final TextView descView;
    public final FrameLayout adContainer;

    public LandingHeaderSpeedBinding(Object component, View root) {
        super(component, root, 0);
        animationView = root.findViewById(R.id.animation_view);
        titleView = root.findViewById(R.id.title_view);
        descView = root.findViewById(R.id.desc_view);
        adContainer = root.findViewById(R.id.ad_container);
        setRootTag(root);
    }

    public static LandingHeaderSpeedBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.scenes_fragment_landing_header_speed, root, attachToRoot);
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

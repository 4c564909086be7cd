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

/** Binding of layout scenes_fragment_landing_header_clean: the scene landing's clean header: its title and description. */
public class LandingHeaderCleanBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView descView;

    public LandingHeaderCleanBinding(Object component, View root) {
        super(component, root, 0);
        titleView = root.findViewById(R.id.title_view);
        descView = root.findViewById(R.id.desc_view);
        setRootTag(root);
    }

    public static LandingHeaderCleanBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.scenes_fragment_landing_header_clean, root, attachToRoot);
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

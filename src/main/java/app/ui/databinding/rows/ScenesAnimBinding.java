package app.ui.databinding.rows;

import android.view.View;
import androidx.databinding.ViewDataBinding;


import com.eandroiddt.app.R;

/** Binding of layout scenes_fragment_anim: the scene's confirm animation. */
public class ScenesAnimBinding extends ViewDataBinding {
    public final com.airbnb.lottie.LottieAnimationView animView;

    public ScenesAnimBinding(Object component, View root) {
        super(component, root, 0);
        animView = root.findViewById(R.id.anim_view);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}

package com.app.scenes.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout scenes_fragment_landing_content_one_key_clean: the one-key clean landing page: animation, title, description, hint and action button. */
public class ScenesFragmentLandingContentOneKeyCleanBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvDesc;
    public final android.widget.TextView tvHint;
    public final android.widget.TextView tvAction;

    public ScenesFragmentLandingContentOneKeyCleanBinding(Object component, View root) {
        super(component, root, 0);
        clContent = root.findViewById(R.id.cl_content);
        lottieView = root.findViewById(R.id.lottie_view);
        tvTitle = root.findViewById(R.id.tv_title);
        tvDesc = root.findViewById(R.id.tv_desc);
        tvHint = root.findViewById(R.id.tv_hint);
        tvAction = root.findViewById(R.id.tv_action);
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

package scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eandroiddt.app.R;

/** Binding of layout nf_fragment_scenes_result: the pop-up result page's animation and its label and hint texts (scenes.popup.result.PopupScenesResultFragment). */
public class NfFragmentScenesResultBinding extends ViewDataBinding {
    public final LottieAnimationView lottieView;
    public final TextView labelView;
    public final TextView hintView;

    public NfFragmentScenesResultBinding(Object component, View root) {
        super(component, root, 0);
        lottieView = root.findViewById(R.id.lottieView);
        labelView = root.findViewById(R.id.labelView);
        hintView = root.findViewById(R.id.hintView);
        setRootTag(root);
    }

    public static NfFragmentScenesResultBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_result, root, attachToRoot);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

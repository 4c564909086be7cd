package app.magic.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eandroiddt.app.R;

/** Binding of layout magic_fragment_toast_dialog: the toast dialog's animation and its text. */
public class MagicFragmentToastDialogBinding extends ViewDataBinding {
    public final LottieAnimationView animView;
    public final TextView text;

    public MagicFragmentToastDialogBinding(Object component, View root) {
        super(component, root, 0);
        animView = root.findViewById(R.id.anim_view);
        text = root.findViewById(R.id.text);
        setRootTag(root);
    }

    public static MagicFragmentToastDialogBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.magic_fragment_toast_dialog, root, attachToRoot);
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

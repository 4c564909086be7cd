package app.camera.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout change_bg_dialog (the background change's retry dialog): its views bound by id. */
public class ChangeBgDialogBinding extends ViewDataBinding {
    public final TextView btnPositive;
    public final TextView btnNeutral;

    public ChangeBgDialogBinding(Object component, View root) {
        super(component, root, 0);
        btnPositive = root.findViewById(R.id.btn_positive);
        btnNeutral = root.findViewById(R.id.btn_neutral);
        setRootTag(root);
    }

    public static ChangeBgDialogBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.change_bg_dialog, root, attachToRoot);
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

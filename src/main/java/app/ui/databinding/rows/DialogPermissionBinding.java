package app.ui.databinding.rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout dialog_permission (the permission request: its text and its two buttons). */
public class DialogPermissionBinding extends ViewDataBinding {

    public final TextView tvContent;
    public final TextView btnPositive;
    public final TextView btnNegative;

    public DialogPermissionBinding(Object component, View root) {
        super(component, root, 0);
        tvContent = root.findViewById(R.id.tv_content);
        btnPositive = root.findViewById(R.id.btn_positive);
        btnNegative = root.findViewById(R.id.btn_negative);
        setRootTag(root);
    }

    public static DialogPermissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_permission, root, attachToRoot);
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

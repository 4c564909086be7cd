package app.camera.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout change_bg_dialog_tips: the background editor's tip dialog (title, message, confirm, cancel). */
public class ChangeBgDialogTipsBinding extends ViewDataBinding {

    public final TextView title;
    public final TextView message;
    public final TextView confirm;
    public final TextView cancel;

    public ChangeBgDialogTipsBinding(Object component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        message = root.findViewById(R.id.message);
        confirm = root.findViewById(R.id.confirm);
        cancel = root.findViewById(R.id.cancel);
        setRootTag(root);
    }

    public static ChangeBgDialogTipsBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.change_bg_dialog_tips, root, attachToRoot);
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

package app.main.module.common.tips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout back_tips_dialog (the loading page's back tip: its title, line and closing button). */
public class BackTipsDialogBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subTitleText;
    public final Button confirmButton;

    public BackTipsDialogBinding(Object component, View root) {
        super(component, root, 0);
        titleText = root.findViewById(R.id.title_text);
        subTitleText = root.findViewById(R.id.sub_title_text);
        confirmButton = root.findViewById(R.id.confirm_button);
        setRootTag(root);
    }

    public static BackTipsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.back_tips_dialog, root, attachToRoot);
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

package app.lib.common.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout dialog_award (the award dialog). */
public class DialogAwardBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;
    public final CountDownCloseView btnConfirm;
    public final TextView tvAmount;
    public final TextView tvAmountValue;
    public final TextView tvMessage;
    public final FrameLayout btnSubmit;
    public final TextView tvSubmit;
    public final FrameLayout adContainer;

    public DialogAwardBinding(Object component, View root) {
        super(component, root, 0);
        rootLayout = root.findViewById(R.id.root_layout);
        btnConfirm = root.findViewById(R.id.btn_confirm);
        tvAmount = root.findViewById(R.id.tv_amount);
        tvAmountValue = root.findViewById(R.id.tv_amount_value);
        tvMessage = root.findViewById(R.id.tv_message);
        btnSubmit = root.findViewById(R.id.btn_submit);
        tvSubmit = root.findViewById(R.id.tv_submit);
        adContainer = root.findViewById(R.id.ad_container);

        setRootTag(root);
    }

    public static DialogAwardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_award, root, attachToRoot);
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

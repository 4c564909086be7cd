package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

import app.cash.CashProgressLayout;

/** Binding of layout libcommon_dialog_withdraw (the withdrawal dialog). */
public class StatusObservable extends ViewDataBinding {

    public final TextView tvAmount;
    public final TextView tvDesc;
    public final Button btnWithdraw;
    public final ImageView btnClose;
    public final CashProgressLayout progressView;

    public StatusObservable(Object component, View root) {
        super(component, root, 0);
        tvAmount = root.findViewById(R.id.tv_amount);
        tvDesc = root.findViewById(R.id.tv_desc);
        btnWithdraw = root.findViewById(R.id.btn_withdraw);
        btnClose = root.findViewById(R.id.btn_close);
        progressView = root.findViewById(R.id.progress_view);
        setRootTag(root);
    }

    public static StatusObservable inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_withdraw, root, attachToRoot);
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

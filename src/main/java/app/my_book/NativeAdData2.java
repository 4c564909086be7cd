package app.my_book;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

import app.cash.CashProgressLayout;

/** Binding of layout libcommon_dialog_money_task (the video-task money dialog). */
public class NativeAdData2 extends ViewDataBinding {

    public final TextView amountText;
    public final TextView tipText;
    public final CashProgressLayout progressView;
    public final Button confirmButton;
    public final Button cancelButton;

    public NativeAdData2(Object component, View root) {
        super(component, root, 0);
        amountText = root.findViewById(R.id.amount_text);
        tipText = root.findViewById(R.id.tip_text);
        progressView = root.findViewById(R.id.progress_view);
        confirmButton = root.findViewById(R.id.confirm_button);
        cancelButton = root.findViewById(R.id.cancel_button);
        setRootTag(root);
    }

    public static NativeAdData2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_money_task, root, attachToRoot);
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

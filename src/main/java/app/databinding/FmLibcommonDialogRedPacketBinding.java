package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

import app.cash.CashProgressLayout;

/** Binding of layout fm_libcommon_dialog_red_packet (the red-packet award dialog). */
public class FmLibcommonDialogRedPacketBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView textView;
    public final TextView tipView;
    public final CashProgressLayout dialogView;
    public final TextView moneyView;
    public final Button confirmButton;
    public final Button cancelButton;

    public FmLibcommonDialogRedPacketBinding(Object component, View root) {
        super(component, root, 0);
        titleView = root.findViewById(R.id.title_view);
        textView = root.findViewById(R.id.text_view);
        tipView = root.findViewById(R.id.tip_view);
        dialogView = root.findViewById(R.id.dialog_view);
        moneyView = root.findViewById(R.id.money_view);
        confirmButton = root.findViewById(R.id.confirm_button);
        cancelButton = root.findViewById(R.id.cancel_button);
        setRootTag(root);
    }

    public static FmLibcommonDialogRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fm_libcommon_dialog_red_packet, root, attachToRoot);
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

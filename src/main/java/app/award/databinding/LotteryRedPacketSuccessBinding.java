package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout lottery_red_packet_success (the red packet opened: its amount, the close icon and the continue button). */
public class LotteryRedPacketSuccessBinding extends ViewDataBinding {

    public final ImageView closeView;
    public final TextView amountText;
    public final TextView continueView;

    public LotteryRedPacketSuccessBinding(Object component, View root) {
        super(component, root, 0);
        closeView = root.findViewById(R.id.close_view);
        amountText = root.findViewById(R.id.amount_text);
        continueView = root.findViewById(R.id.continue_view);
        setRootTag(root);
    }

    public static LotteryRedPacketSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.lottery_red_packet_success, root, attachToRoot);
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

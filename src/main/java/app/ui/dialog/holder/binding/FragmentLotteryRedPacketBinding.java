package app.ui.dialog.holder.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.eandroiddt.app.R;

import app.award.databinding.SearchPresenter;

/** Binding of layout fragment_lottery_red_packet (the lottery's red-packet bonus dialog). */
public class FragmentLotteryRedPacketBinding extends SearchPresenter {

    public final ImageView closeButton;
    public final Button confirmButton;
    public final TextView messageText;

    public FragmentLotteryRedPacketBinding(Object component, View root) {
        super(component, root, (ImageView) root.findViewById(R.id.close_button));
        closeButton = imageView;
        confirmButton = root.findViewById(R.id.confirm_button);
        messageText = root.findViewById(R.id.message_text);
        setRootTag(root);
    }

    public static FragmentLotteryRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lottery_red_packet, root, attachToRoot);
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

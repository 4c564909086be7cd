package app.quavilor.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.eandroiddt.app.R;

/** Binding of layout quavilor_dialog_choose_text_scale: the three text-size options, the seek bar between them, and the confirm button. */
public class ChooseTextScaleBinding extends core.binding.BindingBase {

    public final TextView smallOption;
    public final TextView mediumOption;
    public final TextView largeOption;
    public final SeekBar seekBar;
    public final TextView confirmButton;

    public ChooseTextScaleBinding(Object component, View root) {
        super(component, root, 0);
        smallOption = root.findViewById(R.id.small_option);
        mediumOption = root.findViewById(R.id.medium_option);
        largeOption = root.findViewById(R.id.large_option);
        seekBar = root.findViewById(R.id.seek_bar);
        confirmButton = root.findViewById(R.id.confirm_button);
        setRootTag(root);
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

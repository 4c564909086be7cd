package app.main.scenes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout scenes_item_host_delay: a host row (status icon, name, delay, progress, rank). */
public class HostDelayBinding extends ViewDataBinding {

    public final ImageView statusIcon;
    public final TextView labelText;
    public final TextView delayText;
    public final ProgressBar progress;
    public final TextView rankText;

    public HostDelayBinding(Object component, View root) {
        super(component, root, 0);
        statusIcon = root.findViewById(R.id.status_icon);
        labelText = root.findViewById(R.id.label_text);
        delayText = root.findViewById(R.id.delay_text);
        progress = root.findViewById(R.id.progress);
        rankText = root.findViewById(R.id.rank_text);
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

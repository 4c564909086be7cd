package app.cleanup.holder;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_item_junk_classify: a junk kind's row (its name, size and selection box). */
public class StatusObservable extends ViewDataBinding {

    public final View selectBox;
    public final TextView titleText;
    public final TextView descText;

    public StatusObservable(Object component, View root) {
        super(component, root, 0);
        selectBox = root.findViewById(R.id.selectBox);
        titleText = root.findViewById(R.id.titleText);
        descText = root.findViewById(R.id.descText);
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

package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout cleanup_day_used: the days-with-you line of the home page. */
public class ValsaZoItemBinding extends ViewDataBinding {

    public final TextView countText;

    public ValsaZoItemBinding(Object component, View root) {
        super(component, root, 0);
        countText = root.findViewById(R.id.count_text);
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

package app.ui.databinding.rows;

import android.view.View;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout scenes_fragment_landing_content_report: the scene landing's report: the name of the next page to clean. */
public class ReportBinding extends ViewDataBinding {
    public final android.widget.TextView nameText;

    public ReportBinding(Object component, View root) {
        super(component, root, 0);
        nameText = root.findViewById(R.id.name_text);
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

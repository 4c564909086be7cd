package app.module.cleanup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

/** Binding of layout cleanup_fragment_junk_detail: the list of junk groups and the clean button. */
public class CleanupFragmentJunkDetailBinding extends ViewDataBinding {

    public final RecyclerView rows;
    public final TextView button;

    public CleanupFragmentJunkDetailBinding(Object component, View root) {
        super(component, root, 0);
        rows = root.findViewById(R.id.rows);
        button = root.findViewById(R.id.button);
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

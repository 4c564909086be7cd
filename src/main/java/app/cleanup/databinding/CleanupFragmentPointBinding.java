package app.cleanup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

/** Binding of layout cleanup_fragment_point. */
public class CleanupFragmentPointBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView countText;
    public final TextView emptyText;

    public CleanupFragmentPointBinding(Object component, View root) {
        super(component, root, 0);
        recyclerView = root.findViewById(R.id.recyclerView);
        countText = root.findViewById(R.id.countText);
        emptyText = root.findViewById(R.id.emptyText);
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

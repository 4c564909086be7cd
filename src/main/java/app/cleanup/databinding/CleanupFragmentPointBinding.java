package app.cleanup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

/** Binding of layout cleanup_fragment_point. */
public class CleanupFragmentPointBinding extends oO0O0O00.o00Ooo0.o0OOo0o0_2 {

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
    public void o0OOOoO() {
    }

    @Override
    public boolean oO0OOooo() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean oOO0oo0O(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void oO00oO0O() {
    }
}

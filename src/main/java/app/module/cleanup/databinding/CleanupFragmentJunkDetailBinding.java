package app.module.cleanup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

/** Binding of layout cleanup_fragment_junk_detail: the list of junk groups and the clean button. */
public class CleanupFragmentJunkDetailBinding extends oO0O0O00.o00Ooo0.o0OOo0o0_2 {

    public final RecyclerView rows;
    public final TextView button;

    public CleanupFragmentJunkDetailBinding(Object component, View root) {
        super(component, root, 0);
        rows = root.findViewById(R.id.rows);
        button = root.findViewById(R.id.button);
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

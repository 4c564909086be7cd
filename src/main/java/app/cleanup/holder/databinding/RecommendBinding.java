package app.cleanup.holder.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

import oO0O0O00.o00Ooo0.o0OOo0o0_2;

/** Binding of layout cleanup_tx_reconmend: the TX_CLEAN page's list of recommended clean pages. */
public class RecommendBinding extends o0OOo0o0_2 {

    public final RecyclerView recyclerView;

    public RecommendBinding(Object component, View root) {
        super(component, root, 0);
        recyclerView = root.findViewById(R.id.recyclerView);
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

package app.cleanup.holder.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_tx_reconmend: the TX_CLEAN page's list of recommended clean pages. */
public class RecommendBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecommendBinding(Object component, View root) {
        super(component, root, 0);
        recyclerView = root.findViewById(R.id.recyclerView);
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

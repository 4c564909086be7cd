package app.cleanup.ui2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanupx_fragment_recycled: one recycle-bin tab (its titles, selection count and select-all box, the grid, the empty state). */
public class RecycledBinding extends ViewDataBinding {

    public final TextView tvTitle;
    public final TextView tvHeaderTitle;
    public final TextView selectedCountText;
    public final ImageView ivSelectAll;
    public final RecyclerView recyclerView;
    public final View emptyContainer;
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public RecycledBinding(Object component, View root) {
        super(component, root, 0);
        tvTitle = root.findViewById(R.id.tv_title);
        tvHeaderTitle = root.findViewById(R.id.tv_header_title);
        selectedCountText = root.findViewById(R.id.selected_count_text);
        ivSelectAll = root.findViewById(R.id.iv_select_all);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyContainer = root.findViewById(R.id.empty_container);
        firstView = root.findViewById(R.id.first_view);
        secondView = root.findViewById(R.id.second_view);
        thirdView = root.findViewById(R.id.third_view);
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

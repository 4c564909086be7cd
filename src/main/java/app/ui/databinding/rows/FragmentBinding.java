package app.ui.databinding.rows;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;
import com.google.android.material.appbar.AppBarLayout;

/** Binding of layout cleanupx_fragment_tools: the app bar (its layout and toolbar) over the list. */
public class FragmentBinding extends ViewDataBinding {

    /** The included app bar: its layout and toolbar. */
    public static class AppBar {
        public final AppBarLayout appBarLayout;
        public final Toolbar toolbar;

        AppBar(View root) {
            appBarLayout = root.findViewById(R.id.app_bar_layout);
            toolbar = root.findViewById(R.id.toolbar);
        }
    }

    public final AppBar appBar;
    public final RecyclerView recyclerView;

    public FragmentBinding(Object component, View root) {
        super(component, root, 0);
        appBar = new AppBar(root);
        recyclerView = root.findViewById(R.id.recycler_view);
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

package app.cleanup.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_fragment_document_sort_clean: a document list page (its select-all button and list). */
public class FragmentListBinding extends ViewDataBinding {

    public final TextView selectAll;
    public final RecyclerView list;

    public FragmentListBinding(Object component, View root) {
        super(component, root, 0);
        selectAll = root.findViewById(R.id.selectAll);
        list = root.findViewById(R.id.list);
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

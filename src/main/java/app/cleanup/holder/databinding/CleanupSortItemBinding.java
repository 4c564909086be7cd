package app.cleanup.holder.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_sort_item: a sort entry of a tab's popup (its title and tick). */
public class CleanupSortItemBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ImageView icon;

    public CleanupSortItemBinding(Object component, View root) {
        super(component, root, 0);
        titleView = root.findViewById(R.id.titleView);
        icon = root.findViewById(R.id.icon);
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

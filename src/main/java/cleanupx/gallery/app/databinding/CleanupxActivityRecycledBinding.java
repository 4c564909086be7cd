package cleanupx.gallery.app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.eandroiddt.app.R;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanupx_activity_recycled: the recycle bin's toolbar, tabs, pages and its delete and restore buttons. */
public class CleanupxActivityRecycledBinding extends ViewDataBinding {

    /** The included toolbar's views. */
    public static class ToolbarViews {
        public final Toolbar toolbar;

        ToolbarViews(View root) {
            toolbar = root.findViewById(R.id.toolbar);
        }
    }

    public final ToolbarViews toolbarBinding;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final View deleteButton;
    public final View restoreButton;

    public CleanupxActivityRecycledBinding(Object component, View root) {
        super(component, root, 0);
        toolbarBinding = new ToolbarViews(root);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        deleteButton = root.findViewById(R.id.delete_button);
        restoreButton = root.findViewById(R.id.restore_button);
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

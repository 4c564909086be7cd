/*
 * Binds a layout made of a ConstraintLayout root, a tab layout, a view pager and one more view to
 * the fields of TabsViewPagerBinding. The public constructor has mapBindings fill a four-slot
 * array from the id table. The private constructor casts those slots and passes them to the
 * superclass. invalidateAll sets the dirty flag and executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.eandroiddt.lugctsaio.R;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;

public class AppInitializer extends TabsViewPagerBinding {
    /**
     * Slot 0 is not listed in this table; the constructor reads it as the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        AppInitializer.sViewsWithIds.put(R.id.urt, 1);
        AppInitializer.sViewsWithIds.put(R.id.dru, 2);
        AppInitializer.sViewsWithIds.put(R.id.kq, 3);
    }

    public AppInitializer(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, AppInitializer.sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the superclass.
    private AppInitializer(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 3 (kq) becomes the tab layout, slot 2 (dru) the plain view and slot 1 (urt) the
        // pager, with zero observed fields.
        super(dataBindingComponent, view, 0, (TabLayout) bindings[3], (View) bindings[2], (ViewPager) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}

/*
 * Binding for the camera home screen: a CoordinatorLayout root with an app bar, tabs, a
 * ViewPager2, a go-top button, a loading spinner and a tip text, plus two included layouts whose
 * bindings it holds. It forwards the lifecycle owner, invalidation, execution and pending checks
 * to both included bindings and observes them as local fields 0 and 1. Its dirty bits are 0x1 for
 * a red-count-time change, 0x2 for a main-scroll-part change and 0x4 for full invalidation.
 */
package app.ui.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.ui.binding.LayoutIds;
import app.ui.binding.ViewIds;

public class FenriZaHomeBinding extends AbstractFenriZaHomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 10 matches the slot count; setIncludes attaches one included layout id to the
        // parent at slot 0 and another to the parent at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{},
                new int[]{},
                new int[]{  LayoutIds.magic_camera_red_count_time});
        sIncludes.setIncludes(1,
                new String[]{},
                new int[]{},
                new int[]{  LayoutIds.magic_fragment_main_scroll_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.app_bar_layout, 4);
        sViewsWithIds.put(ViewIds.magic_camera_home_tab, 5);
        sViewsWithIds.put(ViewIds.magic_camera_home_view_pager, 6);
        sViewsWithIds.put(ViewIds.magic_camera_home_go_top, 7);
        sViewsWithIds.put(ViewIds.magic_camera_home_loading, 8);
        sViewsWithIds.put(ViewIds.magic_camera_home_load_tip, 9);
    }

    public final CoordinatorLayout rootLayout;

    // Pending-change bits; -1 until the first invalidation.
    public long mDirtyFlags = -1L;

    public FenriZaHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Slot layout: root at 0, the LinearLayout at 1, the two included bindings at 2 and 3, and
        // the six id-mapped views at 4 to 9.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private FenriZaHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves the two observed slots that onFieldChange handles as cases 0
        // and 1.
        super(bindingComponent, root, 2,
                (AppBarLayout) bindings[4],
                (LinearLayout) bindings[1],
                (ImageButton) bindings[7],
                (TextView) bindings[9],
                (SpinKitView) bindings[8],
                (TabLayout) bindings[5],
                (ViewPager2) bindings[6],
                (AbstractFenriZaBinding) bindings[2],
                (FenriZaRedCountTimeBinding) bindings[3]);
        this.headerLayout.setTag(null);
        if (this.redCountTimeBinding != null) {
            this.redCountTimeBinding.o0O0Oo0_3 = this;
        }
        if (this.mainScrollPartBinding != null) {
            this.mainScrollPartBinding.o0O0Oo0_3 = this;
        }
        this.rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as this binding, so their rebinds follow the
        // same lifecycle.
        redCountTimeBinding.setLifecycleOwner(lifecycleOwner);
        mainScrollPartBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set here; each included binding is then invalidated before this one
            // schedules its rebind.
            mDirtyFlags = 0x4L;
        }
        redCountTimeBinding.invalidateAll();
        mainScrollPartBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        // The flags are cleared without being read; each included binding then gets its oOo00OOo
        // call, red-count-time first.
        redCountTimeBinding.oOo00OOo();
        mainScrollPartBinding.oOo00OOo();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here even when this binding's
        // own flags are 0.
        if (redCountTimeBinding.hasPendingBindings()) {
            return true;
        }
        if (mainScrollPartBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which included binding changed; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeRedCountTimeBinding((FenriZaRedCountTimeBinding) object, fieldId);
            case 1:
                return onChangeMainScrollPartBinding((AbstractFenriZaBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRedCountTimeBinding(FenriZaRedCountTimeBinding redCountTimeBinding, int fieldId) {
        // fieldId 0 is the data binding id for a change to the whole object; for example, flags at
        // 0 after executeBindings become 0x1 and hasPendingBindings turns true. Other field ids
        // return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this){
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainScrollPartBinding(AbstractFenriZaBinding mainScrollPartBinding, int fieldId) {
        // Same rule with bit 0x2; after invalidateAll has set 0x4, a change here makes the flags
        // 0x6.
        if (fieldId == 0) {
            synchronized (this){
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}

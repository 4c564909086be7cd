package app.ui.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.ui.binding.LayoutIds;
import app.ui.binding.ViewIds;

public class FenriZaHomeBinding extends AbstractFenriZaHomeBinding {

    public static final oO0O0O00.o00Ooo0.o0OOo0o0_2.o000oo0O sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new oO0O0O00.o00Ooo0.o0OOo0o0_2.o000oo0O(10);
        sIncludes.o0O0OoOo(0,
                new String[]{},
                new int[]{},
                new int[]{  LayoutIds.magic_camera_red_count_time});
        sIncludes.o0O0OoOo(1,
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
        this(bindingComponent, root,
                oO0O0O00.o00Ooo0.o0OOo0o0_2.o0OOoOo0(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private FenriZaHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        o0OOOoO();
    }

    @Override
    public void Oooooo0(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.Oooooo0(lifecycleOwner);
        redCountTimeBinding.Oooooo0(lifecycleOwner);
        mainScrollPartBinding.Oooooo0(lifecycleOwner);
    }

    @Override
    public void o0OOOoO() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        redCountTimeBinding.o0OOOoO();
        mainScrollPartBinding.o0OOOoO();
        oooOoOoO();
    }

    @Override
    public void oO00oO0O() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        redCountTimeBinding.oOo00OOo();
        mainScrollPartBinding.oOo00OOo();
    }

    @Override
    public boolean oO0OOooo() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (redCountTimeBinding.oO0OOooo()) {
            return true;
        }
        if (mainScrollPartBinding.oO0OOooo()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean oOO0oo0O(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRedCountTimeBinding((FenriZaRedCountTimeBinding) object, fieldId);
            case 1:
                return onChangeMainScrollPartBinding((AbstractFenriZaBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRedCountTimeBinding(FenriZaRedCountTimeBinding redCountTimeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this){
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainScrollPartBinding(AbstractFenriZaBinding mainScrollPartBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this){
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}

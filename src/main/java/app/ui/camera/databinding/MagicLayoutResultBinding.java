package app.ui.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.LayoutIds;
import app.ui.binding.ViewIds;
import app.view2.InsetsView;

public class MagicLayoutResultBinding extends LabelConsumer {

    public static final oO0O0O00.o00Ooo0.o0OOo0o0_2.o000oo0O sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new oO0O0O00.o00Ooo0.o0OOo0o0_2.o000oo0O(4);
        sIncludes.o0O0OoOo(1,
                new String[]{},
                new int[]{},
                new int[]{  LayoutIds.magic_layout_result});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cameraResultInsetView, 3);
    }

    public final ConstraintLayout resultLayout;
    public final NestedScrollView scrollView;

    // Pending-change bits; -1 until the first invalidation.
    public long mDirtyFlags = -1L;

    public MagicLayoutResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                oO0O0O00.o00Ooo0.o0OOo0o0_2.o0OOoOo0(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private MagicLayoutResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (StatusObservable) bindings[2], (InsetsView) bindings[3]);
        if (containingBinding != null) {
            containingBinding.o0O0Oo0_3 = this;
        }
        this.resultLayout = (ConstraintLayout) bindings[0];
        resultLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        o0OOOoO();
    }

    @Override
    public void Oooooo0(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.Oooooo0(lifecycleOwner);
        containingBinding.Oooooo0(lifecycleOwner);
    }

    @Override
    public void o0OOOoO() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        containingBinding.o0OOOoO();
        oooOoOoO();
    }

    @Override
    public void oO00oO0O() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        containingBinding.oOo00OOo();
    }

    @Override
    public boolean oO0OOooo() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containingBinding.oO0OOooo()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean oOO0oo0O(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContainingBinding((StatusObservable) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContainingBinding(StatusObservable containingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this){
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}

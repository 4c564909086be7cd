/*
 * Binding for a scrollable result layout: a ConstraintLayout root, a NestedScrollView at slot 1
 * that includes the magic_layout_result layout, and an InsetsView found by id. The included
 * binding at slot 2 goes to the LabelConsumer base as a StatusObservable. The binding observes
 * that included binding as its single local field and forwards the lifecycle owner, invalidation,
 * execution and pending checks to it. Bit 0x1 marks a change in the included binding and 0x2 a
 * full invalidation.
 */
package app.ui.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.LayoutIds;
import app.ui.binding.ViewIds;
import app.view2.InsetsView;

public class MagicLayoutResultBinding extends LabelConsumer {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; the include is declared on the scroll view's slot 1, while the included
        // binding itself is read from slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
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
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private MagicLayoutResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 matches the single case in onFieldChange.
        super(bindingComponent, root, 1, (StatusObservable) bindings[2], (InsetsView) bindings[3]);
        if (containingBinding != null) {
            containingBinding.o0O0Oo0_3 = this;
        }
        this.resultLayout = (ConstraintLayout) bindings[0];
        resultLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        // The root and the scroll view both carried layout tags for mapBindings, so both are
        // cleared.
        scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidation reaches the included binding before this binding schedules its own rebind.
        containingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        containingBinding.oOo00OOo();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this can return true while this
        // binding's own flags are 0.
        if (containingBinding.hasPendingBindings()) {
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
        switch (localFieldId) {
            case 0:
                return onChangeContainingBinding((StatusObservable) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContainingBinding(StatusObservable containingBinding, int fieldId) {
        // Only fieldId 0, a whole-object change, sets bit 0x1; for example, flags at 0x2 after
        // invalidateAll become 0x3. Other ids return false with the flags unchanged.
        if (fieldId == 0) {
            synchronized (this){
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}

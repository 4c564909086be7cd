/*
 * Binds the outer scratch layout, whose own executeBindings does nothing but run the included
 * scratch fragment binding. The constructor links that child through containingBinding. After
 * that, invalidation, pending-binding checks, lifecycle ownership and execution are each passed on
 * to the child. onFieldChange treats local field 0 as the child and sets bit 0x1 when it reports
 * field 0.
 */
package app.scratch.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.game.modules.scratch.AdPlatform;
import app.game.modules.scratch.ViewIds;

import androidx.databinding.ViewDataBinding;
import lib.binding.DataBindingComponent;
import lib.binding.library.BindingIds;
import lib.lifecycle.LifecycleHost;
import app.toolbar.ToolbarView;

public class ScratchLayoutBindingImpl extends ScratchLayoutBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the include is declared on slot 1, the ConstraintLayout, and the
        // constructor reads the child binding from slot 2, while slot 3 is the toolbar found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
            , new String[]{}
            , new int[]{}
            , new int[]{AdPlatform.scratch_layout_mirorio});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.scratchToolbar, 3);
    }
    // views
    public final NestedScrollView mboundView0;

    public ScratchLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScratchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ScratchFragmentBindingBase) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ToolbarView) bindings[3]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        if (this.scratchBinding != null) {
            // With containingBinding set, rebind requests from the child go through this outer
            // binding, so both are executed together.
            this.scratchBinding.containingBinding = this;
        }
        this.rootLayout.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(LifecycleHost lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its observables follow the same lifecycle as this
        // binding.
        scratchBinding.setLifecycleOwner(lifecycleOwner);
    }
    // Invalidate dirtyFlags;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full refresh reaches its views; bit 0x2 is the
        // flag the mapping below lists as null.
        scratchBinding.invalidateAll();
        requestRebind();
    }
    // Check the flag;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0L) {
                    return true;
                }
        }
        // Pending work in the child counts as pending here, since executeBindings is what runs it.
        if (scratchBinding.hasPendingBindings()) {
                return true;
        }
        return false;
    }
    // set the requested field to the dirtyFlags;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return localizeScratchBinding((ScratchFragmentBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean localizeScratchBinding(ScratchFragmentBindingBase ScratchFragmentBindingBase, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // This binding's own flags are cleared without being read, because its only work is to
            // execute the child's pending bindings.
            this.dirtyFlags = 0;
        }
        scratchBinding.executePendingBindings();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scratchBinding
        flag 1 (0x2L): null
    flag mapping end*/
}

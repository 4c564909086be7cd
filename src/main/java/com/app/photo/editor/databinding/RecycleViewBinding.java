/*
 * Concrete binding for a layout holding only a RecyclerView. mapBindings puts the RecyclerView in
 * slot 1 and the root ConstraintLayout in slot 0, and the constructor hands the RecyclerView to
 * RecyclerBindingBase. invalidateAll sets one dirty bit and requests a rebind, and executeBindings
 * clears that bit, since there are no expressions to evaluate.
 */
package com.app.photo.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.app.photo.editor.R;

public class RecycleViewBinding extends RecyclerBindingBase {


    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sViewsWithId = new SparseIntArray();

        sViewsWithId.put(R.id.recycle_view, 1);

        sViewsWithIds = sViewsWithId;
    }

    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public RecycleViewBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the RecyclerView at 1, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecycleViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared, so onFieldChange below always reports no change.
        super(bindingComponent, root, 0,(RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Registers the binding on the root view so DataBindingUtil.getBinding(root) can return
        // it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

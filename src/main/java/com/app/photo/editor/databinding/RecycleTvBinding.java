/*
 * Concrete binding for a layout with a RecyclerView and a text view. It maps their ids to slots 1
 * and 2, passes them to RecyclerTextBinding and keeps the root ConstraintLayout from slot 0. With
 * no variables and no observed fields, the single dirty bit only marks the initial pass, which
 * clears it.
 */
package com.app.photo.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.app.photo.editor.R;

public class RecycleTvBinding extends RecyclerTextBinding {


    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sViewsWithId = new SparseIntArray();
        sViewsWithId.put(R.id.recycle_view, 1);
        sViewsWithId.put(R.id.tv_test, 2);

        sViewsWithIds = sViewsWithId;
    }

    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public RecycleTvBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the recycler at 1 and the text at 2; there are no included
        // layouts, hence the null table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RecycleTvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
                );
        // The root is held directly, so its layout tag is cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One bit is enough, since the only pending state is that a rebind was requested.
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
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

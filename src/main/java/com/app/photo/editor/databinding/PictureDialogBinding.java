/*
 * Concrete binding for a picture dialog with cancel, save and input buttons. It maps those ids to
 * slots 1 to 3, casts them into the TextTwoButtonBinding fields and keeps the root
 * ConstraintLayout. With no variables or observed fields, its dirty flag only records that a first
 * pass is due, and executeBindings just clears it.
 */
package com.app.photo.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.photo.editor.R;

public class PictureDialogBinding extends TextTwoButtonBinding {

    /**
     * Slot 0 is left for the root layout; the ids fill slots 1 to 3 of a 4-entry array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sViewsWithId = new SparseIntArray();
        sViewsWithId.put(R.id.btn_cancel, 1);
        sViewsWithId.put(R.id.btn_save_picture, 2);
        sViewsWithId.put(R.id.btn_input_picture, 3);
        sViewsWithIds = sViewsWithId;
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x1 before any binding
     * pass.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public PictureDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PictureDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of id order: slot 1 (cancel) becomes textView, slot 3 (input
        // picture) becomes firstButton and slot 2 (save picture) becomes secondButton, with zero
        // observed fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Button) bindings[3]
                , (Button) bindings[2]
                );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding(root) find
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
        // No fields are observed, so nothing ever requests a rebind through this path.
        return false;
    }

}

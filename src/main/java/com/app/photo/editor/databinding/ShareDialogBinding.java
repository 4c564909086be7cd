/*
 * Concrete binding for the share dialog. It maps five view ids to slots 1 to 5, passes those views
 * to ShareBaseBinding and keeps the root LinearLayout from slot 0. With no variables or observed
 * fields, invalidateAll only sets one dirty bit and executeBindings clears it.
 */
package com.app.photo.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.app.photo.editor.R;

public class ShareDialogBinding extends ShareBaseBinding  {

    /**
     * The ids fill slots 1 to 5 of a 6-entry array; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sViewsWithId = new SparseIntArray();
        sViewsWithId.put(R.id.layout_share, 1);
        sViewsWithId.put(R.id.share_text, 2);
        sViewsWithId.put(R.id.btn_share_weixin, 3);
        sViewsWithId.put(R.id.btn_share_pyq, 4);
        sViewsWithId.put(R.id.share_cancel, 5);
        sViewsWithIds = sViewsWithId;
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout layoutShare;

    public ShareDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes firstButton and slot 3 becomes secondButton. Slot 1, the share layout,
        // becomes contentView, slot 5 becomes titleText and slot 2 becomes remindText, with no
        // observed fields.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (AppCompatButton) bindings[3]
                , (View) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                );

        // layoutShare is the root view from slot 0; its layout tag is cleared because the binding
        // now holds it directly.
        this.layoutShare = (LinearLayout) bindings[0];
        this.layoutShare.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
            synchronized (this) {
                // A single bit marks that a pass is due; hasPendingBindings reports true until
                // executeBindings resets it to zero.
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

/*
 * Binds the background-editing screen. Static tables place view ids and three included part
 * layouts at fixed slots, and the constructor maps the root into an array and passes the cast
 * slots to the parent. Change tracking is a long of dirty bits guarded by the instance lock: a
 * change in an included binding sets one bit, invalidateAll sets a separate bit, and
 * executeBindings clears them all before flushing each nested binding. Lifecycle, invalidation and
 * pending checks are all forwarded to the three nested bindings.
 */
package com.app.photo.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.app.photo.editor.R;

import app.view2.InsetsView;
import ui.sticker.StickerImageView;

public class ChangeBgEditImageBindingImpl extends ChangeBgEditImageBinding  {

    /**
     * Sized for 13 binding slots, the same count passed to mapBindings.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Gives the id-tagged views fixed slots 7 to 12 of the bindings array; the private constructor
     * casts each slot to its view type.
     */
    public static final SparseIntArray sViewsWithIds;
    // bits 0-2 mark changes in the included layouts, bit 3 a full rebind
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    static {
        IncludedLayouts includes = new IncludedLayouts(13);
        sIncludes = includes;

        // Registers the part1 layout as included under slot 1, which is the first part
        // LinearLayout; slots 2 and 3 get part2 and part3 in the same way.
        includes.setIncludes(1
                , new String[]{}
                , new int[]{}
                , new int[]{R.layout.change_bg_layout_edit_image_part1});
        includes.setIncludes(2
                , new String[]{}
                , new int[]{}
                , new int[]{R.layout.change_bg_layout_edit_image_part2});
        includes.setIncludes(3
                , new String[]{}
                , new int[]{}
                , new int[]{R.layout.change_bg_layout_edit_image_part3});

        SparseIntArray sViewsWithId = new SparseIntArray();

        sViewsWithId.put(R.id.autoInsetView, 7);
        sViewsWithId.put(R.id.btn_back, 8);
        sViewsWithId.put(R.id.title, 9);
        sViewsWithId.put(R.id.ll_stick, 10);
        sViewsWithId.put(R.id.image_sticker, 11);
        sViewsWithId.put(R.id.image_bg, 12);

        sViewsWithIds = sViewsWithId;
    }

    public ChangeBgEditImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 13-entry array from the two static tables;
        // the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ChangeBgEditImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 3, one observed field per included binding, matching the ids 0 to 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3
                , (InsetsView) bindings[7]
                , (AppCompatImageButton) bindings[8]
                , (ChangeBgPart3Binding) bindings[4]
                , (TextTwoButtonBinding) bindings[5]
                , (ButtonsFrameBinding) bindings[6]
                , (AppCompatImageView) bindings[12]
                , (StickerImageView) bindings[11]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[9]
                );
         // Setting mContainingBinding ties each nested binding to this one, so that their rebind
         // requests are routed through the containing binding.
         if (this.includedPart3 != null) {
            this.includedPart3.mContainingBinding = this;
        }
        if (this.includedPart2 != null) {
            this.includedPart2.mContainingBinding = this;
        }
        if (this.includedPart1 != null) {
            this.includedPart1.mContainingBinding = this;
        }
        // Clears the tags these views carried from the layout, since the binding now holds them
        // directly.
        this.part1Layout.setTag(null);
        this.part2Layout.setTag(null);
        this.part3Layout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first pass runs. The nested binding fields must already be
        // assigned, because invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Hands the same owner down, so the nested bindings observe under the same lifecycle as
        // the screen.
        super.setLifecycleOwner(lifecycleOwner);
        includedPart3.setLifecycleOwner(lifecycleOwner);
        includedPart2.setLifecycleOwner(lifecycleOwner);
        includedPart1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending part bits are replaced by the full-rebind
            // bit, which still counts as pending. For example, flags of 0x5 become 0x8.
            mDirtyFlags = 0x8L;
        }
        // A full rebind of the screen covers the included parts, so each nested binding is
        // invalidated too.
        includedPart3.invalidateAll();
        includedPart2.invalidateAll();
        includedPart1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own flags are read under the lock. The nested bindings are then asked
            // in the order part3, part2, part1, and the first true ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedPart3.hasPendingBindings()) {
            return true;
        }
        if (includedPart2.hasPendingBindings()) {
            return true;
        }
        if (includedPart1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the nested bindings are flushed. With no expressions of its
            // own, the bits only record that a pass is due.
            mDirtyFlags = 0x0L;
        }
        includedPart3.executePendingBindings();
        includedPart2.executePendingBindings();
        includedPart1.executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which the fields were registered: 0 is part1, 1 is
        // part2, 2 is part3, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedPart1((ButtonsFrameBinding) object, fieldId);
            case 1 :
                return onChangeIncludedPart2((TextTwoButtonBinding) object, fieldId);
            case 2 :
                return onChangeIncludedPart3((ChangeBgPart3Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the screen dirty, by setting bit 0x1; any other field id returns false,
     * so no rebind is requested.
     */
    private boolean onChangeIncludedPart1(ButtonsFrameBinding includedPart1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as part1, but it sets bit 0x2.
     */
    private boolean onChangeIncludedPart2(TextTwoButtonBinding includedPart2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4; for example, changes in part1 and then part3 leave the flags at 0x5.
     */
    private boolean onChangeIncludedPart3(ChangeBgPart3Binding includedPart3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
}

/*
 * Binding for an item detail row that has no variables or observed fields. The constructor maps
 * six view slots, clears the tags of the views it binds, registers itself on the root and calls
 * invalidateAll. All dirty state is one bit mask: invalidateAll sets 0x2, and executeBindings
 * reads and clears it under the lock. Because 0x2 & 0x3 is nonzero, each pass sets the visibility
 * of the done and title views.
 */
package app.ui.databinding.rows;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.base.ktx.binding.adapter.view.AdLog;

public class ItemDetailBinding extends ItemDetailBindingBase  {

    /**
     * Maps view IDs with no binding tag to slots 3 to 5 of the array that mapBindings fills; slots
     * 0 to 2 hold the tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1L sets every bit until the constructor's invalidateAll replaces the mask with 0x2.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(app.binding.mapper2.IdRes.done, 3);
        sViewsWithIds.put(app.binding.mapper2.IdRes.title, 4);
        sViewsWithIds.put(app.binding.mapper2.IdRes.desc, 5);
    }

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 6 must cover the highest index used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The local field count is 0 because nothing is observed; the casts hand slots 1, 2, 5, 3
        // and 4 to the base constructor in that order.
        super(bindingComponent, root,  0
        , (TextView) objects[1], (TextView) objects[2], (TextView) objects[5], (ImageView) objects[3], (TextView) objects[4]
      );

        this.doneView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // Tagging the root under the dataBinding id lets data binding find this binding again from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until the next executeBindings clears the mask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a flag set after this point
            // triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidUtilitiesBoolean0 = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // the bound value is null, so both views end up visible
            androidUtilitiesBoolean0 = safeUnbox(!safeUnbox((Boolean) null));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AdLog.setVisible(this.doneView, androidUtilitiesBoolean0);
            AdLog.setVisible(this.titleView, androidUtilitiesBoolean0);
        }
    }
}

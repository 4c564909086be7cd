/*
 * Binds a layout made of a ConstraintLayout root, a progress bar, an image view and three text
 * views to ProgressItemBinding. The public constructor has mapBindings fill six slots from the id
 * table. The private constructor casts them into the superclass call and tags the root view with
 * this binding. Nothing is bound from data: executeBindings only clears the dirty flag that
 * invalidateAll sets to 1.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eandroiddt.lugctsaio.R;

import androidx.databinding.DataBindingComponent;

public class ItemProgressBinding extends ProgressItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings reads true until executeBindings stores 0.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        ItemProgressBinding.sViewsWithIds.put(R.id.i79, 1);
        ItemProgressBinding.sViewsWithIds.put(R.id.sr2, 2);
        ItemProgressBinding.sViewsWithIds.put(R.id.pl5, 3);
        ItemProgressBinding.sViewsWithIds.put(R.id.fir, 4);
        ItemProgressBinding.sViewsWithIds.put(R.id.ejv, 5);
    }

    public ItemProgressBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, ItemProgressBinding.sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the superclass.
    private ItemProgressBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 (i79) is the progress bar and slot 3 (pl5) the image view, while slots 5, 4 and 2
        // (ejv, fir, sr2) fill the text-view parameters in that order.
        super(dataBindingComponent, view, 0, (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4], (ProgressBar) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}

/*
 * Concrete binding for the preview page. The public constructor has mapBindings collect the root
 * and four views into an array. The private constructor casts the array slots for
 * StatusObservable, then tags the root with this binding. The layout binds no variables, so the
 * dirty-flag methods only track whether a rebind is pending: executeBindings clears the flag, and
 * onFieldChange ignores every change.
 */
package app.ui.preview.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.preview.ViewIds;

public class PreviewPageBinding extends StatusObservable {

    /**
     * Maps each view id to its slot 1–4 in the bindings array. Slot 0 is the root, which is cast
     * to ConstraintLayout.
     */
    public static final SparseIntArray  sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.pre_title_tv, 1);
        sViewsWithIds.put(ViewIds.pre_desc_tv, 2);
        sViewsWithIds.put(ViewIds.pre_recycler, 3);
        sViewsWithIds.put(ViewIds.pre_clean_btn, 4);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings. The constructor sets it to 1 straight away through invalidateAll.
     */
    public long mDirtyFlags = -1;

    public PreviewPageBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 5 is the root plus the four ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // The views are resolved before the superclass constructor runs.
    private PreviewPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slots in sViewsWithIds: 4 is the button, 2 the description, 3
        // the recycler and 1 the title. If the table and the casts disagree, a ClassCastException
        // is thrown here.
        super(bindingComponent, root, 0, (Button) bindings[4], (TextView) bindings[2], (RecyclerView) bindings[3],
              (TextView) bindings[1], (ConstraintLayout) bindings[0]);

        this.rootLayout.setTag(null);

        // Storing the binding under the dataBinding id ties it to the root view, so the binding
        // can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses. The lock is released before requestRebind
            // is called.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables need binding, so running bindings only marks the binding clean again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }
}

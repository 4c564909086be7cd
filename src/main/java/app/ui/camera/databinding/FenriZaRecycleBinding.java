/*
 * Concrete binding for the magic_camera_fragment_recycle layout. mapBindings fills two slots: the
 * ConstraintLayout root and the RecyclerView found by magic_camera_home_recycle_view. The recycler
 * view is handed to the abstract base, which exposes it as a field. With no variables or observed
 * fields, one dirty flag records whether invalidateAll has run since the last executeBindings.
 */
package app.ui.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

public class FenriZaRecycleBinding extends AbstractRecycleViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_camera_home_recycle_view, 1);
    }

    public final ConstraintLayout rootLayout;

    // Pending-change bits; -1 until the first invalidation.
    public long mDirtyFlags = -1L;

    public FenriZaRecycleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private FenriZaRecycleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is set, so the rebind it schedules finds the binding
        // complete.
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the initial -1, counts as pending.
                return true;
            }
        }
        return false;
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

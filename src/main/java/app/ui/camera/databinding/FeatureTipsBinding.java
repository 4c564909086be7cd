/*
 * Concrete binding for the feature-tips layout. mapBindings fills four slots: the root
 * ConstraintLayout plus the background, button and title views found by id. The private
 * constructor passes slots 1 to 3 to the AppInitializer base. No variables or observed fields
 * exist, so the state is one dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.ui.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.ViewIds;

public class FeatureTipsBinding extends AppInitializer {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.featureTipsBg, 1);
        sViewsWithIds.put(ViewIds.featureTipsBtn, 2);
        sViewsWithIds.put(ViewIds.featureTipsTryTitle, 3);
    }

    public final ConstraintLayout rootLayout;

    // Pending-change bits; -1 until the first invalidation.
    public long mDirtyFlags = -1L;

    public FeatureTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private FeatureTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows sViewsWithIds: slot 1 featureTipsBg as AppCompatImageView, slot 2
        // featureTipsBtn as AppCompatButton, slot 3 featureTipsTryTitle as AppCompatTextView;
        // other view types at those ids throw ClassCastException.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (AppCompatButton) bindings[2],
                (AppCompatTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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

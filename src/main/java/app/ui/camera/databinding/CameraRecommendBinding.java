/*
 * Concrete binding for the camera recommendation layout. A static table maps nine view ids to
 * slots 1 to 9 of the array that mapBindings fills, with slot 0 holding the root ConstraintLayout.
 * The private constructor hands those slots to the abstract base and registers itself on the root.
 * With no variables or observed fields, the dirty flag only records whether invalidateAll has run
 * since the last executeBindings.
 */
package app.ui.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ViewIds;

public class CameraRecommendBinding extends AbstractCameraRecommendBinding {

    /**
     * Slot numbers here must match the indices the private constructor casts; for example
     * camera_recommend_ad_count goes to slot 8, which becomes the first ImageView argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.camera_recommend_head_bg, 1);
        sViewsWithIds.put(ViewIds.camera_recommend_close, 2);
        sViewsWithIds.put(ViewIds.camera_recommend_text1_1, 3);
        sViewsWithIds.put(ViewIds.camera_recommend_text1_2, 4);
        sViewsWithIds.put(ViewIds.camera_recommend_text1_3, 5);
        sViewsWithIds.put(ViewIds.camera_recommend_text2, 6);
        sViewsWithIds.put(ViewIds.camera_recommend_text3, 7);
        sViewsWithIds.put(ViewIds.camera_recommend_ad_count, 8);
        sViewsWithIds.put(ViewIds.fenriZaList, 9);
    }

    public final ConstraintLayout rootLayout;

    // Pending-change bits; -1 until the first invalidation.
    public long mDirtyFlags = -1L;

    public CameraRecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids in sViewsWithIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private CameraRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[8],
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (RecyclerView) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings needs the root's layout tag only while mapping, so it is cleared; the keyed
        // tag set next lets DataBindingUtil.getBinding find this binding from the root.
        rootLayout.setTag(null);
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
        // No layout variables exist, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

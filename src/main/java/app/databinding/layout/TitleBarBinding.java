/*
 * Binds the title bar layout, which has no variables: the LinearLayout root and the Toolbar are
 * mapped once, and rebinding does no view work beyond clearing the dirty flag.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.feature.about.R;

public class TitleBarBinding extends TitleBarBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar's id fills slot 1 of the two-slot mapped array; slot 0 is cast to the
        // LinearLayout.
        sViewsWithIds.put(R.id.titleBar, 1);
    }

    public long mDirtyFlags = -1L;

    public TitleBarBinding(DataBindingComponent component, View root) {
        // the views are mapped once and handed to the constructor below
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private TitleBarBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (LinearLayout) bindings[0],
                (Toolbar) bindings[1]);
        mRootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

}

/*
 * Binds a layout whose root is a ConstraintLayout and which contains the view with id
 * AppInitializer.draw. The views are found through mapBindings into two slots, with the root at 0
 * and the draw button at 1. The button is handed to the base class, which does not keep it. The
 * layout declares no variables, so binding only tracks a dirty flag.
 */
package app.headline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.module.splash.ui.AppInitializer;

/**
 * View binding for a layout with a {@link ConstraintLayout} root and a {@code draw} button.
 */
public class SplashBinding extends BaseSplashBinding {

    public static final SparseIntArray drawIdMap = new SparseIntArray();

    static {
        // Maps the draw view's id to slot 1 of the bindings array that mapBindings fills.
        drawIdMap.put(AppInitializer.draw, 1);
    }

    public final ConstraintLayout layout;

    /**
     * A nonzero value means a rebind is pending; the constructor's invalidateAll sets it to 1 and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, drawIdMap));
    }

    // Bindings must be mapped before the super constructor runs
    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]);
        this.layout = (ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

package oO0O0O00.o00Ooo0;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * androidx.databinding.ViewDataBinding under its shortened name: the bindings in the tree override
 * and call the shortened members, which forward to the library's.
 */
public abstract class o0OOo0o0_2 extends ViewDataBinding {

    protected o0OOo0o0_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** invalidateAll */
    public abstract void o0OOOoO();

    /** hasPendingBindings */
    public abstract boolean oO0OOooo();

    /** executeBindings */
    public abstract void oO00oO0O();

    /** onFieldChange */
    public abstract boolean oOO0oo0O(int localFieldId, Object object, int fieldId);

    @Override
    public void invalidateAll() {
        o0OOOoO();
    }

    @Override
    public boolean hasPendingBindings() {
        return oO0OOooo();
    }

    @Override
    protected void executeBindings() {
        oO00oO0O();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return oOO0oo0O(localFieldId, object, fieldId);
    }

    /** A binding with no variables takes none. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        Oooooo0(lifecycleOwner);
    }

    /** setLifecycleOwner (bindings with included layouts pass the owner on to them) */
    public void Oooooo0(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    /** unbind */
    public void ooooOOO() {
        unbind();
    }

    /** requestRebind */
    public void oooOoOoO() {
        requestRebind();
    }

    /** mapBindings */
    public static Object[] o0OOoOo0(DataBindingComponent bindingComponent, View root, int numBindings,
                                    o000oo0O includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /** inflateInternal */
    public static <T extends ViewDataBinding> T oo0O0oOo(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                         boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /** safeUnbox */
    public static boolean ooOoooO0(Boolean boxed) {
        return safeUnbox(boxed);
    }

    /** IncludedLayouts */
    public static class o000oo0O extends IncludedLayouts {
        public o000oo0O(int bindingCount) {
            super(bindingCount);
        }

        /** setIncludes */
        public void o0O0OoOo(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }
}

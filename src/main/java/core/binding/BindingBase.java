package core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import oO0O0O00.o00Ooo0.o0OOo0o0_2;

/** A layout's binding under the name the text-size dialog uses; [inflateInternal] inflates a layout into its binding. */
public abstract class BindingBase extends o0OOo0o0_2 {

    protected BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                                boolean attachToParent, Object bindingComponent) {
        return o0OOo0o0_2.oo0O0oOo(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}

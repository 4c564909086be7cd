package core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** A data binding (ViewDataBinding under its short name) as the text-size dialog inflates it: {@link #inflateInternal}. */
public abstract class BindingBase extends ViewDataBinding {

    protected BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Inflates the layout and makes its binding (through the app's binder mapper). */
    public static BindingBase inflateInternal(LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent,
                                              boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}

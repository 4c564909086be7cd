/*
 * Abstract base for a binding whose layout exposes one FrameLayout; the constructor passes the
 * root and field id to ViewDataBinding and keeps the container in a final field.
 */
package app.ui.preview.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final FrameLayout mContainer;

    public ContainerBinding(Object bindingComponent, View root, int localFieldId, FrameLayout container) {
        super(bindingComponent, root, localFieldId);

        this.mContainer = container;
    }
}

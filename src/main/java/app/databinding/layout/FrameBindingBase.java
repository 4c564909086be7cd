/*
 * Holds the root FrameLayout of a framed layout together with the binding of its nested content;
 * both are fixed at construction and passed up to ViewDataBinding.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {

    // views
    public final FrameLayout mRootLayout;
    public final FrameContentBinding mContent;

    public FrameBindingBase(Object component, View root, int localFieldCount,
                            FrameLayout rootLayout, FrameContentBinding content) {
        super(component, root, localFieldCount);
        this.mRootLayout = rootLayout;
        this.mContent = content;
    }

}

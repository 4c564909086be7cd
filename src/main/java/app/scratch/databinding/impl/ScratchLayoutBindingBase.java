/*
 * Holds the included scratch fragment binding, the root ConstraintLayout and a ToolbarView, which
 * ScratchLayoutBindingImpl fills from its binding array.
 */
package app.scratch.databinding.impl;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.toolbar.ToolbarView;

public abstract class ScratchLayoutBindingBase extends ViewDataBinding {
    public final static int unsetId = 0;
    /**
     * Filled from slot 2 of the subclass's bindings array; the subclass passes lifecycle,
     * invalidation and execution on to it.
     */
    public final ScratchFragmentBindingBase scratchBinding;
    public final ConstraintLayout rootLayout;
    public final ToolbarView innerBinding;

    public ScratchLayoutBindingBase(Object bindingComponent, View root_, int localFieldCount
        , ScratchFragmentBindingBase scratchBinding, ConstraintLayout rootLayout, ToolbarView innerBinding) {
        super(bindingComponent, root_, localFieldCount);
        this.scratchBinding = scratchBinding;
        this.rootLayout = rootLayout;
        this.innerBinding = innerBinding;
    }

}

/*
 * Abstract binding for a frame with two buttons over a container layout; a subclass constructor
 * passes in the inflated views and the final fields keep them for callers.
 */
package com.app.photo.editor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

abstract public class ButtonsFrameBinding extends ViewDataBinding {


    public final AppCompatButton leftButton;

    public final AppCompatButton rightButton;

    public final FrameLayout container;


    /**
     * The binding component, root and local field count go to ViewDataBinding first, and the two
     * buttons and the container are then stored for direct access.
     */
    public ButtonsFrameBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton leftButton, AppCompatButton rightButton, FrameLayout container, TextView tittleText) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.container = container;

    }

}

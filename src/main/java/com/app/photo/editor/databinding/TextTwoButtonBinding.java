/*
 * Abstract binding holding a text view and two buttons; PictureDialogBinding fills it, and
 * ChangeBgEditImageBinding uses it as the type of its second included part.
 */
package com.app.photo.editor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class TextTwoButtonBinding extends ViewDataBinding {


    public final TextView textView;

    public final Button firstButton;

    public final Button secondButton;


    /**
     * The three views are stored as final fields, so they are fixed once this constructor returns.
     */
    public TextTwoButtonBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, Button firstButton, Button secondButton) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

}

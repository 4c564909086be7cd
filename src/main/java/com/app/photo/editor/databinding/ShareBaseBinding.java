/*
 * Abstract binding for a share panel with two action buttons, a content view and a title text. The
 * constructor stores them as final fields, and ShareDialogBinding calls it with its mapped views.
 */
package com.app.photo.editor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

abstract public class ShareBaseBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;


    public final androidx.appcompat.widget.AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final View contentView;

    public final TextView titleText;

    /**
     * Arguments must come in the order ShareDialogBinding casts them, with the first button
     * leading and the texts last.
     */
    public ShareBaseBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton firstButton, AppCompatButton secondButton, View contentView, TextView titleText, TextView remindText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.contentView = contentView;
        this.titleText = titleText;
    }



}

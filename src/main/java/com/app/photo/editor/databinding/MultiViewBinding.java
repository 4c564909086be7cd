/*
 * Abstract base binding that declares no view fields; its constructor passes the binding
 * component, the root view and the local field count to ViewDataBinding.
 */
package com.app.photo.editor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.view3.RoundedCardView;

abstract public class MultiViewBinding extends ViewDataBinding {



    public MultiViewBinding(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton, RoundedCardView cardText, AppCompatTextView textContent, AppCompatImageView imageContent, FrameLayout frameImage, AppCompatTextView title, AppCompatTextView text) {
        super(bindingComponent, root, localFieldCount);
    }

}

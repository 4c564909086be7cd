/*
 * Abstract binding holding a RecyclerView and a title TextView, which a subclass such as
 * RecycleTvBinding fills from its mapped views.
 */
package com.app.photo.editor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class RecyclerTextBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;


    public final RecyclerView recyclerView;

    public final TextView titleText;

    /**
     * The textView argument is stored as titleText; the fields are final, so they are fixed once
     * this constructor returns.
     */
    public RecyclerTextBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = textView;
    }



}

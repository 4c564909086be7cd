/*
 * Declares the list, the two text views and the menu item variable for a list row binding, and
 * leaves setItem abstract for the concrete binding.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.about.feed.AboutFragment.MenuItem;

public abstract class ListBindingBase extends ViewDataBinding {

    // views
    public final RecyclerView mList;
    public final TextView mTitle;
    public final TextView mSubtitle;

    // variables
    public MenuItem mItem;

    // values
    public static final int sDefaultValue = 0;

    /**
     * Of the five views received, the constraint container and the divider are not kept, so only
     * the list and the two text views can be reached.
     */
    public ListBindingBase(Object bindingComponent, View root, int localFieldCount,
                           ConstraintLayout constraintItem, View divider, RecyclerView list, TextView title, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.mList = list;
        this.mTitle = title;
        this.mSubtitle = subtitle;
    }

    public abstract void setItem(MenuItem item);
}

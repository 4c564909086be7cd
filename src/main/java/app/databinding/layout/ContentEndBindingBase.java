/*
 * Declares the three views and the menu item variable shared by the content-end row binding, and
 * leaves setItem abstract for the concrete binding to implement.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.about.feed.AboutFragment.MenuItem;

public abstract class ContentEndBindingBase extends ViewDataBinding {

    // views
    public final ImageView mImage;
    public final TextView mTitle;
    public final TextView mSubtitle;

    // variables
    public MenuItem mItem;

    // values
    public static final int sDefaultValue = 0;

    /**
     * The barrier argument is accepted but not stored, so subclasses can reach only the image and
     * the two text views.
     */
    public ContentEndBindingBase(Object bindingComponent, View root, int localFieldCount,
                                 ImageView image, Barrier contentEnd, TextView title, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.mImage = image;
        this.mTitle = title;
        this.mSubtitle = subtitle;
    }

    public abstract void setItem(MenuItem item);
}

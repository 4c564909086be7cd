/*
 * Abstract binding for R.layout.item_preview that holds final references to the title, close
 * button, item container, description, image, cached image and subtitle views. Subclasses supply
 * the views through the constructor. Callers get an instance from the static inflate method, which
 * goes through DataBindingUtil, so the concrete class comes from whichever mapper handles that
 * layout.
 */
package app.ui.preview.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

import com.google.android.material.imageview.ShapeableImageView;

import app.widget.CachedImageView;
import app.icon.AppIconView;

public abstract class ItemPreviewBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final TextView mTitle;

    public final ImageButton mCloseButton;

    public final FrameLayout mItemContainer;

    public final TextView mDescription;

    public final ShapeableImageView mImage;

    public final CachedImageView mItemData;

    public final TextView mSubtitle;

    public ItemPreviewBinding(Object bindingComponent, View root, int localFieldId, TextView title,
                              ImageButton closeButton, FrameLayout itemContainer,
                              TextView description, AppIconView appIcon, ShapeableImageView image,
                              CachedImageView itemData, TextView subtitle) {
        // The superclass must be set up first, because the final view fields can only be assigned
        // in this constructor.
        super(bindingComponent, root, localFieldId);

        this.mTitle = title;
        this.mCloseButton = closeButton;
        this.mItemContainer = itemContainer;
        this.mDescription = description;
        this.mImage = image;
        this.mItemData = itemData;
        this.mSubtitle = subtitle;
    }

    public static ItemPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed straight to the inflater. When it is false, root only supplies
        // layout parameters and the inflated view is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_preview, root, attachToRoot);
    }
}

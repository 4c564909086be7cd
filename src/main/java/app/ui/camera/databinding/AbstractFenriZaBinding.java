/*
 * Abstract base for a layout binding that exposes a background image, a list, title and subtitle
 * text, a close image, a content layout and a toolbar as public non-null fields. The constructor
 * lets ViewDataBinding set itself up and then stores these seven views; the insets view and the
 * extra text view it receives are not stored. FenriZaHomeBinding casts one of its included
 * bindings to this type.
 */
package app.ui.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.view2.InsetsView;

public abstract class AbstractFenriZaBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final Toolbar toolbar;


    public AbstractFenriZaBinding(Object bindingComponent, View root,
                                      int localFieldCount,
                                      InsetsView insetsView,
                                      ImageView backgroundImage,
                                      RecyclerView recyclerView,
                                      TextView titleView,
                                      ConstraintLayout contentLayout,
                                      ImageView closeImage,
                                      TextView subtitleView,
                                      Toolbar toolbar,
                                      TextView extraTextView) {
        // Java requires super to run first; each final field is then assigned exactly once and
        // cannot change afterward.
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.closeImage = closeImage;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }
}

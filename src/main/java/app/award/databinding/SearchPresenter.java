package app.award.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the lottery red-packet dialog (layout fragment_lottery_red_packet), as its video button's
 * listener reads it: the video button ({@link #imageView}) and the dialog's root ({@link #rv}).
 */
public abstract class SearchPresenter extends ViewDataBinding {

    public final ImageView imageView;
    public final View rv;

    protected SearchPresenter(Object component, View root, ImageView imageView) {
        super(component, root, 0);
        this.imageView = imageView;
        this.rv = root;
    }
}

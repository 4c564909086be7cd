/*
 * Abstract binding base that passes the root view and field count to ViewDataBinding and exposes
 * the given progress bar as a final field.
 */
package app.databinding.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public ProgressItemBinding(Object o, View view, int n, TextView textView, ImageView imageView, TextView textView2, ProgressBar progressBar2, TextView textView3) {
        super(o, view, n);
        this.progressBar = progressBar2;
    }
}

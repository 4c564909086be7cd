/*
 * Abstract base for a feature-tips layout binding that takes a button, an image and three text
 * views with the root, and passes only the component, root and observed-field count to
 * ViewDataBinding to set up.
 */
package app.ui.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFeatureTipsBinding extends ViewDataBinding {

    public AbstractFeatureTipsBinding(Object bindingComponent, View root,
                                      int localFieldCount,
                                      AppCompatButton button,
                                      ImageView imageView,
                                      TextView textView,
                                      AppCompatTextView firstTextView,
                                      AppCompatTextView secondTextView) {
        super(bindingComponent, root, localFieldCount);
    }
}

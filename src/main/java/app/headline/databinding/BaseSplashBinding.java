package app.headline.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for a layout with a {@code draw} button; the button is not kept.
 */
public abstract class BaseSplashBinding extends ViewDataBinding {

    /**
     * The content button is not stored; no field here refers to it.
     */
    public BaseSplashBinding(Object bindingComponent, View root, int localFieldCount, Button content) {
        super(bindingComponent, root, localFieldCount);
    }

}

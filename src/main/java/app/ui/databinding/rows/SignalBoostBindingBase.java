/*
 * Abstract ViewDataBinding base for a signal boost layout that stores five of its views as public
 * final fields for subclasses. The constructor passes the binding component, root and local field
 * count to ViewDataBinding. The image view, linear layout and extra text view arguments are
 * accepted but not kept in any field.
 */
package app.ui.databinding.rows;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import feature.widget.TitleBarView;

public abstract class SignalBoostBindingBase extends ViewDataBinding {

    /**
     * Assigned 0 in the static block; no code here reads it.
     */
    public static final int DEFAULT_FLAGS;

    public final RecyclerView recyclerView;

    public final LottieAnimationView lottieView;

    public final TitleBarView controlPanel;

    public final TextView percentView;

    public final TextView tipView;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Subclasses must pass views in this parameter order, since several arguments share a type and
     * a swap would still compile.
     */
    public SignalBoostBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, LottieAnimationView lottieView, TitleBarView controlPanel, TextView percentView, TextView tipView, ImageView peeledView, LinearLayout linearLayout, TextView extraTextView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
        this.lottieView = lottieView;
        this.controlPanel = controlPanel;
        this.percentView = percentView;
        this.tipView = tipView;
    }
}

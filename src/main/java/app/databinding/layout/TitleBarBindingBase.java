/*
 * Holds the LinearLayout root and the Toolbar of the title bar, and offers a static inflate helper
 * that builds the layout through DataBindingUtil.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBindingBase extends ViewDataBinding {

    // views
    public final LinearLayout mRootLayout;
    public final Toolbar mToolbar;

    // values
    public static final int sDefaultValue = 0;

    public TitleBarBindingBase(Object bindingComponent, View root, int localFieldCount,
                               LinearLayout rootLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.mRootLayout = rootLayout;
        this.mToolbar = toolbar;
    }

    /**
     * The layout id comes from a different package's R class, attachToRoot is passed straight
     * through, and the result type is inferred from the return type.
     */
    public static TitleBarBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.eandroiddt.app.R.layout.layout_title_bar, root, attachToRoot);
    }

}

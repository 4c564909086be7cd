/*
 * Abstract binding for a layout whose one exposed view is a RecyclerView, with a static inflate
 * helper for the magic_camera_fragment_recycle layout; FenriZaRecycleBinding is a concrete
 * subclass.
 */
package app.ui.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecycleViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    public static final int defaultFlag = 0;

    public AbstractRecycleViewBinding(Object bindingComponent, View root,
                                      int localFieldCount,
                                      RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with no DataBindingComponent; with attachToRoot
     * false the view is inflated with root's layout params but not added to it.
     */
    public static AbstractRecycleViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.eandroiddt.app.R.layout.magic_camera_fragment_recycle, root, attachToRoot, null);
    }
}

package app.cleanup.holder.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_activity_media_clean: the media container (its toolbar, the back row and the page container). */
public class CleanupActivityCyleLorBinding extends ViewDataBinding {

    /** The included toolbar layout's binding. */
    public static class ToolbarViews {
        public final Toolbar toolbar;

        ToolbarViews(View root) {
            toolbar = root.findViewById(R.id.toolbar);
        }
    }

    public final ToolbarViews toolbar;
    public final View backLayout;
    public final View container;

    public CleanupActivityCyleLorBinding(Object component, View root) {
        super(component, root, 0);
        toolbar = new ToolbarViews(root.findViewById(R.id.toolbarLayout));
        backLayout = root.findViewById(R.id.backLayout);
        container = root.findViewById(R.id.container);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}

package app.cleanup.holders.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout cleanup_item_point (one point to fix). */
public class CleanupPointBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView title;
    public final TextView desc;
    public final TextView button;

    public CleanupPointBinding(Object component, View root) {
        super(component, root, 0);
        icon = root.findViewById(R.id.icon);
        title = root.findViewById(R.id.title);
        desc = root.findViewById(R.id.desc);
        button = root.findViewById(R.id.fixit_btn);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

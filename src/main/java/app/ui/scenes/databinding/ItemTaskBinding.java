package app.ui.scenes.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout scenes_item_task: one task of a scene: its name, state icon and running badge. */
public class ItemTaskBinding extends ViewDataBinding {
    public final android.widget.TextView name;
    public final android.widget.ImageView icon;
    public final android.view.View badge;

    public ItemTaskBinding(Object component, View root) {
        super(component, root, 0);
        name = root.findViewById(R.id.name);
        icon = root.findViewById(R.id.icon);
        badge = root.findViewById(R.id.badge);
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

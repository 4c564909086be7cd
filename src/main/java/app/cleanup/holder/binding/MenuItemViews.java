package app.cleanup.holder.binding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_item_menu: a clean page's item row (its icon, title, description and action). */
public class MenuItemViews extends ViewDataBinding {

    public final View iconView;
    public final TextView titleView;
    public final TextView descView;
    public final TextView actionText;

    public MenuItemViews(Object component, View root) {
        super(component, root, 0);
        iconView = root.findViewById(R.id.iconView);
        titleView = root.findViewById(R.id.titleView);
        descView = root.findViewById(R.id.descView);
        actionText = root.findViewById(R.id.actionText);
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

package app.cleanup.holder.binding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

import oO0O0O00.o00Ooo0.o0OOo0o0_2;

/** Binding of layout cleanup_item_menu: a clean page's item row (its icon, title, description and action). */
public class MenuItemViews extends o0OOo0o0_2 {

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
    public void o0OOOoO() {
    }

    @Override
    public boolean oO0OOooo() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean oOO0oo0O(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void oO00oO0O() {
    }
}

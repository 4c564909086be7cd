package app.kits.widget.tab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout kits_item_tab (a tab of the tab bar: icon, label, number badge, dot badge). */
public class TabItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView label;
    public final TextView badgeText;
    public final View badgeView;

    public TabItemBinding(Object component, View root) {
        super(component, root, 0);
        icon = root.findViewById(R.id.icon);
        label = root.findViewById(R.id.label);
        badgeText = root.findViewById(R.id.badge_text);
        badgeView = root.findViewById(R.id.badge_view);
        setRootTag(root);
    }

    public static TabItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.kits_item_tab, root, attachToRoot);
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

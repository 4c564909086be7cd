package app.ui.databinding.rows;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout cleanupx_tools_item_menu: a tool's tile (background, icon, title). */
public class ItemMenuBinding extends ViewDataBinding {

    public final View viewBackground;
    public final ImageView ivIcon;
    public final TextView tvTitle;

    public ItemMenuBinding(Object component, View root) {
        super(component, root, 0);
        viewBackground = root.findViewById(R.id.view_background);
        ivIcon = root.findViewById(R.id.iv_icon);
        tvTitle = root.findViewById(R.id.tv_title);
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

package app.cleaner.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout cleanup_menu_item_style_06: a home menu tile (icon, name). */
public class ItemMenuStyleBinding extends ViewDataBinding {

    public final ConstraintLayout itemLayout;
    public final ImageView menuIv;
    public final TextView menuNameTv;

    public ItemMenuStyleBinding(Object component, View root) {
        super(component, root, 0);
        itemLayout = root.findViewById(R.id.item_layout);
        menuIv = root.findViewById(R.id.menu_iv);
        menuNameTv = root.findViewById(R.id.menu_name_tv);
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

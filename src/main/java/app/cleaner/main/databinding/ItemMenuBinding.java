package app.cleaner.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eandroiddt.app.R;

/** Binding of layout cleanup_menu_item_style_14: a home menu row (icon, name, description). */
public class ItemMenuBinding extends oO0O0O00.o00Ooo0.o0OOo0o0_2 {

    public final ConstraintLayout itemLayout;
    public final ImageView menuIv;
    public final TextView menuNameTv;
    public final TextView menuDescTv;

    public ItemMenuBinding(Object component, View root) {
        super(component, root, 0);
        itemLayout = root.findViewById(R.id.item_layout);
        menuIv = root.findViewById(R.id.menu_iv);
        menuNameTv = root.findViewById(R.id.menu_name_tv);
        menuDescTv = root.findViewById(R.id.menu_desc_tv);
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

package app.main.scenes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

import app.model.notice.CacheEntry;

/** Binding of layout cleanup_item_junk_detail_parent: a junk group's header, its check box, name and total size. */
public class RowJunkDetailBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView name;
    public final TextView title;
    private CacheEntry item;

    public RowJunkDetailBinding(Object component, View root) {
        super(component, root, 0);
        icon = root.findViewById(R.id.item_check_iv);
        name = root.findViewById(R.id.name);
        title = root.findViewById(R.id.title);
        setRootTag(root);
    }

    /** The group shown: its name, and its check box shows whether the whole group is selected. */
    public void setItem(CacheEntry item) {
        this.item = item;
        name.setText(item == null ? "" : item.getKey());
        icon.setSelected(item != null && item.getProcessed());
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

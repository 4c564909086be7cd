package app.cleanup.res.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_item_child_document: a document row (type icon, name, size line, selection box). */
public class ItemBinding extends ViewDataBinding {

    public final View icon;
    public final TextView artist;
    public final TextView info;
    public final View selectArea;
    public final View box;

    public ItemBinding(Object component, View root) {
        super(component, root, 0);
        icon = root.findViewById(R.id.icon);
        artist = root.findViewById(R.id.artist);
        info = root.findViewById(R.id.info);
        selectArea = root.findViewById(R.id.selectArea);
        box = root.findViewById(R.id.box);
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

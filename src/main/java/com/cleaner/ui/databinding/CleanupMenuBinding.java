package com.cleaner.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

/** Binding of layout cleanup_menu_view: a home menu section (its title and the list of its items). */
public class CleanupMenuBinding extends ViewDataBinding {

    public final TextView title;
    public final RecyclerView recyclerView;

    public CleanupMenuBinding(Object component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        recyclerView = root.findViewById(R.id.recycler_view);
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

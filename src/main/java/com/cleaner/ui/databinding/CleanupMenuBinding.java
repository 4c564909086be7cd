package com.cleaner.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

/** Binding of layout cleanup_menu_view: a home menu section (its title and the list of its items). */
public class CleanupMenuBinding extends oO0O0O00.o00Ooo0.o0OOo0o0_2 {

    public final TextView title;
    public final RecyclerView recyclerView;

    public CleanupMenuBinding(Object component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        recyclerView = root.findViewById(R.id.recycler_view);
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

package com.app.photo.editor.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import com.eandroiddt.app.R;

/** Binding of the background editor's third part (the background kinds as tabs over their thumbnails): its views bound by id. */
public class ChangeBgPart3Binding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final RecyclerView recyclerView;

    public ChangeBgPart3Binding(Object component, View root) {
        super(component, root, 0);
        tabLayout = root.findViewById(R.id.tab_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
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

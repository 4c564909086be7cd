package com.app.scenes.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout scenes_fragment_network_check_detail. */
public class ScenesFragmentNetworkCheckDetailBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ScenesFragmentNetworkCheckDetailBinding(Object component, View root) {
        super(component, root, 0);
        recyclerView = root.findViewById(R.id.recyclerView);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

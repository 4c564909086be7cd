package com.cleanup.res.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_tx_junk_container: the clean page's junk section (its expand header and arrow, the kinds list, the item list and the action button). */
public class ItemViewHolder extends ViewDataBinding {

    public final View expandHeader;
    public final View arrow;
    public final RecyclerView headerRecycler;
    public final RecyclerView itemRecycler;
    public final TextView actionText;

    public ItemViewHolder(Object component, View root) {
        super(component, root, 0);
        expandHeader = root.findViewById(R.id.expandHeader);
        arrow = root.findViewById(R.id.arrow);
        headerRecycler = root.findViewById(R.id.headerRecycler);
        itemRecycler = root.findViewById(R.id.itemRecycler);
        actionText = root.findViewById(R.id.actionText);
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

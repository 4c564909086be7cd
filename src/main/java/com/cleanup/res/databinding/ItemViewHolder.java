package com.cleanup.res.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

import oO0O0O00.o00Ooo0.o0OOo0o0_2;

/** Binding of layout cleanup_tx_junk_container: the clean page's junk section (its expand header and arrow, the kinds list, the item list and the action button). */
public class ItemViewHolder extends o0OOo0o0_2 {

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

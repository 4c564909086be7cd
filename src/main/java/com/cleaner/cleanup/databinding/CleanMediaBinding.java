package com.cleaner.cleanup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_fragment_media_clean: the media clean page (its grid, empty state, selection count and select-all button). */
public class CleanMediaBinding extends ViewDataBinding {

    public final View contentView;
    public final View iconView;
    public final TextView titleView;
    public final View placeholderView;
    public final RecyclerView recyclerView;
    public final View footerView;
    public final View selectBox;
    public final TextView countText;
    public final TextView actionButton;

    public CleanMediaBinding(Object component, View root) {
        super(component, root, 0);
        contentView = root.findViewById(R.id.contentView);
        iconView = root.findViewById(R.id.iconView);
        titleView = root.findViewById(R.id.titleView);
        placeholderView = root.findViewById(R.id.placeholderView);
        recyclerView = root.findViewById(R.id.recyclerView);
        footerView = root.findViewById(R.id.footerView);
        selectBox = root.findViewById(R.id.selectBox);
        countText = root.findViewById(R.id.countText);
        actionButton = root.findViewById(R.id.actionButton);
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

package com.app.scenes.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout scenes_permission_dialog: the storage permission dialog: title, description, settings and cancel buttons. */
public class PermissionDialogBinding extends ViewDataBinding {
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvDesc;
    public final android.widget.TextView btnSettings;
    public final android.widget.TextView btnCancel;

    public PermissionDialogBinding(Object component, View root) {
        super(component, root, 0);
        tvTitle = root.findViewById(R.id.tv_title);
        tvDesc = root.findViewById(R.id.tv_desc);
        btnSettings = root.findViewById(R.id.btn_settings);
        btnCancel = root.findViewById(R.id.btn_cancel);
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

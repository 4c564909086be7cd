package com.app.feature.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout pi__layout_web_toolbar: the toolbar over a web page. */
public class PiLayoutWebToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;


    public PiLayoutWebToolbarBinding(Object component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        setRootTag(root);
    }

    public static PiLayoutWebToolbarBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pi__layout_web_toolbar, root, attachToRoot);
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

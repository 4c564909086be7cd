package com.app.sceneslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

import feature.widget.TitleBarView;

/** Binding of layout notify_fragment_app: the notification filter's app list (title bar, list). */
public class NotifyFragmentAppBinding extends ViewDataBinding {

    public final TitleBarView titleBar;
    public final RecyclerView recyclerView;

    public NotifyFragmentAppBinding(Object component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }

    public static NotifyFragmentAppBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.notify_fragment_app, root, attachToRoot);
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

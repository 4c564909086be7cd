package com.app.main.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

/** Binding of layout nf_fragment_scenes_pre_apk: the useless-apk pop-up's container, title, subtitle, apk list and button. */
public class PreApkScenesBinding extends ViewDataBinding {

    public final ViewGroup container;
    public final TextView title;
    public final TextView subtitle;
    public final RecyclerView list;
    public final TextView button;

    public PreApkScenesBinding(Object component, View root) {
        super(component, root, 0);
        container = root.findViewById(R.id.container);
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
        list = root.findViewById(R.id.list);
        button = root.findViewById(R.id.button);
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

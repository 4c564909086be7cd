package com.app.camera.compress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout camera_ad_style3: the camera's native ad, style 3 (media, title, text, picture, action, click area), its views bound by id. */
public class CameraAdStyle3Binding extends ViewDataBinding {

    public final ViewGroup mediaContainer;
    public final TextView titleView;
    public final TextView bodyView;
    public final ImageView imageView;
    public final TextView callToAction;
    public final View clickView;

    public CameraAdStyle3Binding(Object component, View root) {
        super(component, root, 0);
        mediaContainer = root.findViewById(R.id.media_container);
        titleView = root.findViewById(R.id.title_view);
        bodyView = root.findViewById(R.id.body_view);
        imageView = root.findViewById(R.id.image_view);
        callToAction = root.findViewById(R.id.call_to_action);
        clickView = root.findViewById(R.id.click_view);
        setRootTag(root);
    }

    public static CameraAdStyle3Binding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.camera_ad_style3, root, attachToRoot);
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

package com.feature.photo.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;
import com.github.chrisbanes.photoview.PhotoView;

import app.photo.picture.PhotoPictureActivity;

/** Binding of layout photo_activity_result_picture. */
public class PhotoActivityResultPictureBinding extends ViewDataBinding {

    public final TextView tvTitle;
    public final PhotoView photoView;
    protected PhotoPictureActivity.PageHandler mHandler;

    public PhotoActivityResultPictureBinding(Object component, View root) {
        super(component, root, 0);
        tvTitle = root.findViewById(R.id.tv_title);
        photoView = root.findViewById(R.id.photoView);
        setRootTag(root);
    }

    public void setHandler(PhotoPictureActivity.PageHandler handler) {
        mHandler = handler;
    }

    public PhotoPictureActivity.PageHandler getHandler() {
        return mHandler;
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

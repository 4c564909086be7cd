package app.feature.photo.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout photo_fragment_camera_preview: its views bound by id. */
public class FragmentCameraPreviewBinding extends ViewDataBinding {
    public final FrameLayout previewContainer;
    public final TextView tvTitle;
    public final ImageView btnClose;
    public final ImageView btnFlash;
    public final ImageView btnSwitch;
    public final ImageView btnAlbum;
    public final ImageView btnCapture;
    public final ImageView btnBeauty;
    public final SeekBar seekBeauty;

    public FragmentCameraPreviewBinding(Object component, View root) {
        super(component, root, 0);
        previewContainer = root.findViewById(R.id.preview_container);
        tvTitle = root.findViewById(R.id.tv_title);
        btnClose = root.findViewById(R.id.btn_close);
        btnFlash = root.findViewById(R.id.btn_flash);
        btnSwitch = root.findViewById(R.id.btn_switch);
        btnAlbum = root.findViewById(R.id.btn_album);
        btnCapture = root.findViewById(R.id.btn_capture);
        btnBeauty = root.findViewById(R.id.btn_beauty);
        seekBeauty = root.findViewById(R.id.seek_beauty);
        setRootTag(root);
    }

    public static FragmentCameraPreviewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.photo_fragment_camera_preview, root, attachToRoot);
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

package app.camera.ui.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout photo_fragment_model_picture: its views bound by id. */
public class PhotoFragmentModelPictureBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView rvCommon;

    public PhotoFragmentModelPictureBinding(Object component, View root) {
        super(component, root, 0);
        rvCommon = root.findViewById(R.id.rvCommon);
        setRootTag(root);
    }

    public static PhotoFragmentModelPictureBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.photo_fragment_model_picture, root, attachToRoot);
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

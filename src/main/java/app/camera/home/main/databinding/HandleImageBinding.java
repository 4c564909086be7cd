package app.camera.home.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout change_bg_handle_image_ani_dialog: the background editor's working dialog (a progress view). */
public class HandleImageBinding extends ViewDataBinding {


    public HandleImageBinding(Object component, View root) {
        super(component, root, 0);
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

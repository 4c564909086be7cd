package core.clean.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_fragment_img_clean: the image clean page (the list page's container, the delete button that asks first and the clean button that runs the clean steps). */
public class ImgCleanBinding extends ViewDataBinding {

    public final FrameLayout fraContainer;
    public final TextView tvDelete;
    public final TextView tvClean;

    public ImgCleanBinding(Object component, View root) {
        super(component, root, 0);
        fraContainer = root.findViewById(R.id.fra_container);
        tvDelete = root.findViewById(R.id.tv_delete);
        tvClean = root.findViewById(R.id.tv_clean);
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

package core.clean.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eandroiddt.app.R;

import oO0O0O00.o00Ooo0.o0OOo0o0_2;

/** Binding of layout cleanup_fragment_img_clean: the image clean page (the list page's container, the delete button that asks first and the clean button that runs the clean steps). */
public class ImgCleanBinding extends o0OOo0o0_2 {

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
    public void o0OOOoO() {
    }

    @Override
    public boolean oO0OOooo() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean oOO0oo0O(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void oO00oO0O() {
    }
}

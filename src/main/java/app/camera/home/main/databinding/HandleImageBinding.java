package app.camera.home.main.databinding;

import android.view.View;
import android.widget.TextView;

import com.eandroiddt.app.R;

/** Binding of layout change_bg_handle_image_ani_dialog: the background editor's working dialog (a progress view). */
public class HandleImageBinding extends oO0O0O00.o00Ooo0.o0OOo0o0_2 {


    public HandleImageBinding(Object component, View root) {
        super(component, root, 0);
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

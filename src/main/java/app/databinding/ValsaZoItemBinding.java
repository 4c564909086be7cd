package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.eandroiddt.app.R;

/** Binding of layout cleanup_day_used: the days-with-you line of the home page. */
public class ValsaZoItemBinding extends oO0O0O00.o00Ooo0.o0OOo0o0_2 {

    public final TextView countText;

    public ValsaZoItemBinding(Object component, View root) {
        super(component, root, 0);
        countText = root.findViewById(R.id.count_text);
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

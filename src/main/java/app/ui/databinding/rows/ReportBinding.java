package app.ui.databinding.rows;

import android.view.View;

import com.eandroiddt.app.R;

/** Binding of layout scenes_fragment_landing_content_report: the scene landing's report: the name of the next page to clean. */
public class ReportBinding extends oO0O0O00.o00Ooo0.o0OOo0o0_2 {
    public final android.widget.TextView nameText;

    public ReportBinding(Object component, View root) {
        super(component, root, 0);
        nameText = root.findViewById(R.id.name_text);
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

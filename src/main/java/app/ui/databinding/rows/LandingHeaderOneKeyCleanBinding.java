package app.ui.databinding.rows;

import android.view.View;

/** Binding of layout scenes_fragment_landing_header_one_key_clean: the one-key clean landing's header (the page binds no view of it). */
public class LandingHeaderOneKeyCleanBinding extends oO0O0O00.o00Ooo0.o0OOo0o0_2 {
    public LandingHeaderOneKeyCleanBinding(Object component, View root) {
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

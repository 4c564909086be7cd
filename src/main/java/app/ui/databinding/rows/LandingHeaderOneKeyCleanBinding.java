package app.ui.databinding.rows;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_fragment_landing_header_one_key_clean: the one-key clean landing's header (the page binds no view of it). */
public class LandingHeaderOneKeyCleanBinding extends ViewDataBinding {
    public LandingHeaderOneKeyCleanBinding(Object component, View root) {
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

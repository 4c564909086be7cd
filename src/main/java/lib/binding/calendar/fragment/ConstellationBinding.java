package lib.binding.calendar.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout fragment_constallation. */
public class ConstellationBinding extends ViewDataBinding {

    public final FrameLayout webLayout;

    public ConstellationBinding(Object component, View root) {
        super(component, root, 0);
        webLayout = root.findViewById(R.id.web_layout);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

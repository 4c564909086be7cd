package base.ui.view.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout view_finger_up_down_component. */
public class ViewFingerUpDownComponentBinding extends ViewDataBinding {

    public ViewFingerUpDownComponentBinding(Object component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    public static ViewFingerUpDownComponentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ViewFingerUpDownComponentBinding(null, inflater.inflate(R.layout.view_finger_up_down_component, parent, attachToParent));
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

package app.main.scenes.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;


import com.eandroiddt.app.R;

/** Binding of layout scenes_item_wifi_device_detail. */
public class WifiDeviceDetailBinding extends ViewDataBinding {

    public final android.widget.TextView pathText;

    public WifiDeviceDetailBinding(Object component, View root) {
        super(component, root, 0);
        pathText = root.findViewById(R.id.pathText);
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

package app.main.scenes.databinding;

import android.view.View;


import com.eandroiddt.app.R;

/** Binding of layout scenes_item_wifi_device_detail. */
public class WifiDeviceDetailBinding extends oO0O0O00.o00Ooo0.o0OOo0o0_2 {

    public final android.widget.TextView pathText;

    public WifiDeviceDetailBinding(Object component, View root) {
        super(component, root, 0);
        pathText = root.findViewById(R.id.pathText);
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

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.eandroiddt.app.R;

/** Binding of layout valsa_zo_view: a menu row (icon, title, description). */
public class ValsaZoViewBinding extends oO0O0O00.o00Ooo0.o0OOo0o0_2 {

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView descriptionText;

    public ValsaZoViewBinding(Object component, View root) {
        super(component, root, 0);
        iconView = root.findViewById(R.id.icon_view);
        titleView = root.findViewById(R.id.title_view);
        descriptionText = root.findViewById(R.id.description_text);
        setRootTag(root);
    }

    public static ValsaZoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.valsa_zo_view, root, attachToRoot);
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

package app.cleanup.home.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout cleanup_fragment_home_vest: the home page (its day card container, scan header slot, menu sections and their title). */
public class HomeBinding extends ViewDataBinding {

    public final ViewGroup container;
    public final LinearLayout headerLayout;
    public final TextView titleText;
    public final LinearLayout secondaryLayout;

    public HomeBinding(Object component, View root) {
        super(component, root, 0);
        container = root.findViewById(R.id.container);
        headerLayout = root.findViewById(R.id.header_layout);
        titleText = root.findViewById(R.id.title_text);
        secondaryLayout = root.findViewById(R.id.secondary_layout);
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

package app.pages.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout cleanup_fragment_header_container: the scan header page (title, action icon, the scan view's container and its top and bottom spaces). */
public class MainBinding extends ViewDataBinding {

    public final View topSpace;
    public final TextView titleText;
    public final ImageView actionIcon;
    public final ViewGroup contentContainer;
    public final View bottomContainer;

    public MainBinding(Object component, View root) {
        super(component, root, 0);
        topSpace = root.findViewById(R.id.top_space);
        titleText = root.findViewById(R.id.title_text);
        actionIcon = root.findViewById(R.id.action_icon);
        contentContainer = root.findViewById(R.id.content_container);
        bottomContainer = root.findViewById(R.id.bottom_container);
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

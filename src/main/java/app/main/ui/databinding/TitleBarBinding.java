package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout layout_new_title_bar: its container, back icon, title and right button. */
public class TitleBarBinding extends ViewDataBinding {

    public final View titleBarContainer;
    public final ImageView backIcon;
    public final TextView titleText;
    public final View rightButton;

    public TitleBarBinding(Object component, View root) {
        super(component, root, 0);
        titleBarContainer = root.findViewById(R.id.title_bar_container);
        backIcon = root.findViewById(R.id.back_icon);
        titleText = root.findViewById(R.id.title_text);
        rightButton = root.findViewById(R.id.right_button);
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

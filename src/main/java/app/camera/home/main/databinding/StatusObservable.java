package app.camera.home.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout magic_dialog_tips: the magic camera's tip dialog (title, message, positive and negative buttons). */
public class StatusObservable extends ViewDataBinding {

    public final TextView titleView;
    public final TextView messageView;
    public final TextView positiveButton;
    public final TextView negativeButton;

    public StatusObservable(Object component, View root) {
        super(component, root, 0);
        titleView = root.findViewById(R.id.title_view);
        messageView = root.findViewById(R.id.message_view);
        positiveButton = root.findViewById(R.id.positive_button);
        negativeButton = root.findViewById(R.id.negative_button);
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

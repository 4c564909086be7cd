package app.main.scenes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_item_landing_guide: a recommended clean page's row (its icon, title, summary and button). */
public class RowLandingGuideBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView title;
    public final TextView summary;
    public final TextView button;

    public RowLandingGuideBinding(Object component, View root) {
        super(component, root, 0);
        icon = root.findViewById(R.id.icon);
        title = root.findViewById(R.id.title);
        summary = root.findViewById(R.id.summary);
        button = root.findViewById(R.id.button);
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

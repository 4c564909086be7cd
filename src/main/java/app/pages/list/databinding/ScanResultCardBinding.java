package app.pages.list.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout vest_clean_header: the home scan card (scan button with its icon and animation, the found size with its dot, the label and the action text). */
public class ScanResultCardBinding extends ViewDataBinding {

    public final ViewGroup animationParent;
    public final View scanButton;
    public final ImageView iconView;
    public final View animationView;
    public final View detailLayout;
    public final View dotLayout;
    public final TextView countView;
    public final TextView labelView;
    public final TextView actionView;

    public ScanResultCardBinding(Object component, View root) {
        super(component, root, 0);
        animationParent = root.findViewById(R.id.animation_parent);
        scanButton = root.findViewById(R.id.scan_button);
        iconView = root.findViewById(R.id.icon_view);
        animationView = root.findViewById(R.id.animation_view);
        detailLayout = root.findViewById(R.id.detail_layout);
        dotLayout = root.findViewById(R.id.dot_layout);
        countView = root.findViewById(R.id.count_view);
        labelView = root.findViewById(R.id.label_view);
        actionView = root.findViewById(R.id.action_view);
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

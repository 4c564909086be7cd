package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout clean_img_header_style_11: the cleanup header card (title, icon button with its empty and status icons, size count and unit, label, detail button and action link). */
public class CleanImgHeaderStyle11Binding extends ViewDataBinding {

    public final ViewGroup headerLayout;
    public final View rootView;
    public final TextView statusText;
    public final View buttonView;
    public final ImageView iconContainer;
    public final ImageView emptyIconView;
    public final ImageView iconView;
    public final TextView countText;
    public final TextView sizeText;
    public final TextView labelText;
    public final TextView detailText;
    public final TextView actionButton;

    public CleanImgHeaderStyle11Binding(Object component, View root) {
        super(component, root, 0);
        headerLayout = root.findViewById(R.id.header_layout);
        rootView = root.findViewById(R.id.root_view);
        statusText = root.findViewById(R.id.status_text);
        buttonView = root.findViewById(R.id.button_view);
        iconContainer = root.findViewById(R.id.icon_container);
        emptyIconView = root.findViewById(R.id.empty_icon_view);
        iconView = root.findViewById(R.id.icon_view);
        countText = root.findViewById(R.id.count_text);
        sizeText = root.findViewById(R.id.size_text);
        labelText = root.findViewById(R.id.label_text);
        detailText = root.findViewById(R.id.detail_text);
        actionButton = root.findViewById(R.id.action_button);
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

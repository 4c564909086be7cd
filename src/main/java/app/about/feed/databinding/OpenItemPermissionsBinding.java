package app.about.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

import app.about.feed.text.DialogOption;

/** Binding of layout open_item_permissions: one permission row of the welcome dialog (its icon, name and why). */
public class OpenItemPermissionsBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView messageView;

    @Nullable
    private DialogOption item;

    public OpenItemPermissionsBinding(Object component, View root) {
        super(component, root, 0);
        iconView = root.findViewById(R.id.iconView);
        titleView = root.findViewById(R.id.titleView);
        messageView = root.findViewById(R.id.messageView);
        setRootTag(root);
    }

    public static OpenItemPermissionsBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_item_permissions, root, attachToRoot);
    }

    @Nullable
    public DialogOption getItem() {
        return item;
    }

    public void setItem(@Nullable DialogOption item) {
        this.item = item;
        if (item == null) return;
        if (item.getCode() != 0) iconView.setImageResource(item.getCode());
        titleView.setText(item.getTitle());
        messageView.setText(item.getMessage());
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

package app.cleanup.holder.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_dialog_normal: the cleanup confirm dialog (title, message, confirm and cancel). */
public class CleanupDialogBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView messageView;
    public final TextView confirmView;
    public final TextView cancelView;

    public CleanupDialogBinding(Object component, View root) {
        super(component, root, 0);
        titleView = root.findViewById(R.id.titleView);
        messageView = root.findViewById(R.id.messageView);
        confirmView = root.findViewById(R.id.confirmView);
        cancelView = root.findViewById(R.id.cancelView);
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

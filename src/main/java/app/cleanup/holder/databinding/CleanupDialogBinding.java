package app.cleanup.holder.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.eandroiddt.app.R;

import oO0O0O00.o00Ooo0.o0OOo0o0_2;

/** Binding of layout cleanup_dialog_normal: the cleanup confirm dialog (title, message, confirm and cancel). */
public class CleanupDialogBinding extends o0OOo0o0_2 {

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

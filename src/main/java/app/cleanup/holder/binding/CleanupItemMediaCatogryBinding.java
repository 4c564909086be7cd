package app.cleanup.holder.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

import oO0O0O00.o00Ooo0.o0OOo0o0_2;

/** Binding of layout cleanup_item_media_catogry: a media group's header (its label and expand arrow). */
public class CleanupItemMediaCatogryBinding extends o0OOo0o0_2 {

    public final View header;
    public final TextView label;
    public final ImageView arrow;

    public CleanupItemMediaCatogryBinding(Object component, View root) {
        super(component, root, 0);
        header = root.findViewById(R.id.header);
        label = root.findViewById(R.id.label);
        arrow = root.findViewById(R.id.arrow);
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

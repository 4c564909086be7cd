package app.cleanup.holder;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

import oO0O0O00.o00Ooo0.o0OOo0o0_2;

/** Binding of layout cleanup_item_junk_classify: a junk kind's row (its name, size and selection box). */
public class StatusObservable extends o0OOo0o0_2 {

    public final View selectBox;
    public final TextView titleText;
    public final TextView descText;

    public StatusObservable(Object component, View root) {
        super(component, root, 0);
        selectBox = root.findViewById(R.id.selectBox);
        titleText = root.findViewById(R.id.titleText);
        descText = root.findViewById(R.id.descText);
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

package app.main.scenes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eandroiddt.app.R;

import oO0O0O00.o00Ooo0.o0OOo0o0_2;

/** Binding of layout scenes_item_landing_guide: a recommended clean page's row (its icon, title, summary and button). */
public class RowLandingGuideBinding extends o0OOo0o0_2 {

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

package app.cleanup.resources.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.eandroiddt.app.R;

import oO0O0O00.o00Ooo0.o0OOo0o0_2;

/** Binding of layout cleanup_fragment_tencent_clean: the TX_CLEAN page (the header's container, the junk section's container and the recommendation bar). */
public class LabelConsumer extends o0OOo0o0_2 {

    public final RelativeLayout contentContainer;
    public final RelativeLayout cleanContainer;
    public final RelativeLayout bottomBar;

    public LabelConsumer(Object component, View root) {
        super(component, root, 0);
        contentContainer = root.findViewById(R.id.contentContainer);
        cleanContainer = root.findViewById(R.id.cleanContainer);
        bottomBar = root.findViewById(R.id.bottomBar);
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

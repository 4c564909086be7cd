package app.main.feature.board.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eandroiddt.app.R;

import oO0O0O00.o00Ooo0.o0OOo0o0_2;

/**
 * Binding of a page that shows a fragment a session hands out: the frame it goes in, and the state shown until then
 * or instead (its container, empty view and message).
 */
public class DazibaoPageBinding extends o0OOo0o0_2 {

    public final View linearLayout;
    public final FrameLayout frameLayout;
    public final View emptyView;
    public final TextView messageView;

    public DazibaoPageBinding(Object component, View root) {
        super(component, root, 0);
        linearLayout = root.findViewById(R.id.linear_layout);
        frameLayout = root.findViewById(R.id.frame_layout);
        emptyView = root.findViewById(R.id.empty_view);
        messageView = root.findViewById(R.id.message_view);
    }

    @Override
    public void o0OOOoO() {
    }

    @Override
    public boolean oO0OOooo() {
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

package app.quavilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.eandroiddt.app.R;

/** Binding of layout quavilor_fragment_cutout: a title, a placeholder (loading view and message) and the container the routed page goes in. */
public class FragmentCutoutBinding extends oO0O0O00.o00Ooo0.o0OOo0o0_2 {

    public final TextView titleText;
    public final View placeholderLayout;
    public final View loadingView;
    public final TextView messageText;
    public final FrameLayout fragmentContainer;

    public FragmentCutoutBinding(Object component, View root) {
        super(component, root, 0);
        titleText = root.findViewById(R.id.title_text);
        placeholderLayout = root.findViewById(R.id.placeholder_layout);
        loadingView = root.findViewById(R.id.loading_view);
        messageText = root.findViewById(R.id.message_text);
        fragmentContainer = root.findViewById(R.id.fragment_container);
        setRootTag(root);
    }

    public static FragmentCutoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.quavilor_fragment_cutout, root, attachToRoot);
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

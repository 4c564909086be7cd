package app.quavilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout quavilor_fragment_cutout: a title, a placeholder (loading view and message) and the container the routed page goes in. */
public class FragmentCutoutBinding extends ViewDataBinding {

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

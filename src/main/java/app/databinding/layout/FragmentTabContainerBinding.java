package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout fragment_tab_container: a tab page's container, its loading and error views. */
public class FragmentTabContainerBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final FrameLayout fragmentContainer;
    public final View loadingView;
    public final View placeholder;
    public final TextView errorText;

    public FragmentTabContainerBinding(Object component, View root) {
        super(component, root, 0);
        container = root.findViewById(R.id.container);
        fragmentContainer = root.findViewById(R.id.fragment_container);
        loadingView = root.findViewById(R.id.loading_view);
        placeholder = root.findViewById(R.id.placeholder);
        errorText = root.findViewById(R.id.error_text);
        setRootTag(root);
    }

    public static FragmentTabContainerBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tab_container, root, attachToRoot);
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

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout api_activity_ad: the full-screen ad page's ad container and its placeholder over it. */
public class ActivityBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final View optionalView;

    public ActivityBinding(Object component, View root) {
        super(component, root, 0);
        container = root.findViewById(R.id.container);
        optionalView = root.findViewById(R.id.optional_view);
        setRootTag(root);
    }

    public static ActivityBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.api_activity_ad, root, attachToRoot);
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

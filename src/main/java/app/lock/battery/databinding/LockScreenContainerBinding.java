package app.lock.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout lock_screen_container: the lock screen's page container, its close and action buttons and its info line. */
public class LockScreenContainerBinding extends ViewDataBinding {
    public final View container;
    public final View closeButton;
    public final View infoView;
    public final View actionButton;

    public LockScreenContainerBinding(Object component, View root) {
        super(component, root, 0);
        container = root.findViewById(R.id.container);
        closeButton = root.findViewById(R.id.closeButton);
        infoView = root.findViewById(R.id.infoView);
        actionButton = root.findViewById(R.id.actionButton);
        setRootTag(root);
    }

    public static LockScreenContainerBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.lock_screen_container, root, attachToRoot);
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

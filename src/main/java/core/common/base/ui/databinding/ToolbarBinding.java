package core.common.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.wallet.view.UserWalletView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout libcommon_view_toolbar (the header toolbar: help button and wallet). */
public class ToolbarBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final View secondButton;
    public final UserWalletView walletView;

    public ToolbarBinding(Object component, View root) {
        super(component, root, 0);
        container = root.findViewById(R.id.toolbar_container);
        secondButton = root.findViewById(R.id.second_button);
        walletView = root.findViewById(R.id.wallet_view);
        setRootTag(root);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_view_toolbar, root, attachToRoot);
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

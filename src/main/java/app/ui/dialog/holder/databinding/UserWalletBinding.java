package app.ui.dialog.holder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout libcommon_view_user_wallet (the wallet view: gold and its number). */
public class UserWalletBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final TextView goldText;
    public final TextView percentText;

    public UserWalletBinding(Object component, View root) {
        super(component, root, 0);
        container = root.findViewById(R.id.container);
        goldText = root.findViewById(R.id.gold_text);
        percentText = root.findViewById(R.id.percent_text);
        setRootTag(root);
    }

    public static UserWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_view_user_wallet, root, attachToRoot);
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

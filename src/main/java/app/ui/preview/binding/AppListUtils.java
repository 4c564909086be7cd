package app.ui.preview.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.lock.model.BatteryChargeViewModel;

import com.eandroiddt.app.R;

/** Binding of layout lsc__fragment_charge_screen: the charge screen's settings button, tip line, charge bar, charging mark and page container. */
public class AppListUtils extends ViewDataBinding {
    public final View settingsButton;
    public final TextView tipText;
    public final ProgressBar levelBar;
    public final ImageView chargingIcon;
    public final View container;

    @Nullable
    private BatteryChargeViewModel viewModel;

    public AppListUtils(Object component, View root) {
        super(component, root, 0);
        settingsButton = root.findViewById(R.id.settingsButton);
        tipText = root.findViewById(R.id.tipText);
        levelBar = root.findViewById(R.id.levelBar);
        chargingIcon = root.findViewById(R.id.chargingIcon);
        container = root.findViewById(R.id.container);
        setRootTag(root);
    }

    public static AppListUtils inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.lsc__fragment_charge_screen, root, attachToRoot);
    }

    /** Binds the model: the charge bar shows its level. */
    public void setViewModel(@Nullable BatteryChargeViewModel viewModel) {
        this.viewModel = viewModel;
        LifecycleOwner owner = getLifecycleOwner();
        if (viewModel == null || owner == null) return;
        viewModel.getLevel().observe(owner, levelBar::setProgress);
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

package app.common.screen.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout activity_splash. */
public class SplashProgressBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public SplashProgressBinding(Object component, View root) {
        super(component, root, 0);
        progressBar = root.findViewById(R.id.progressBar);
        setRootTag(root);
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

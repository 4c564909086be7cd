package app.core.module.common.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

import app.cash.CashProgressLayout;

/**
 * Binding of layout libcommon_layout_cash_progress: the first bar holds the first 30 of the
 * progress, the second bar the rest up to the view's max; the texts show the progress and the
 * remaining amount.
 */
public class CashProgressBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final ProgressBar maxProgressBar;
    public final TextView valueText;
    public final TextView maxText;

    private CashProgressLayout view;

    private final Observable.OnPropertyChangedCallback changed = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            executeBindings();
        }
    };

    public CashProgressBinding(Object component, View root) {
        super(component, root, 0);
        progressBar = root.findViewById(R.id.progress_bar);
        maxProgressBar = root.findViewById(R.id.max_progress_bar);
        valueText = root.findViewById(R.id.value_text);
        maxText = root.findViewById(R.id.max_text);
        setRootTag(root);
    }

    public void setView(CashProgressLayout view) {
        this.view = view;
        view.getMProgress().addOnPropertyChangedCallback(changed);
        view.getMMaxProgress().addOnPropertyChangedCallback(changed);
        view.getSMAX().addOnPropertyChangedCallback(changed);
        executeBindings();
    }

    @Override
    public void invalidateAll() {
        executeBindings();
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
        if (view == null) return;
        Integer progress = view.getMProgress().get();
        Integer maxProgress = view.getMMaxProgress().get();
        int p = progress == null ? 0 : progress;
        int max = maxProgress == null ? 0 : maxProgress;
        progressBar.setProgress(Math.min(p, 30));
        maxProgressBar.setMax(Math.max(max, 0));
        maxProgressBar.setProgress(Math.max(p - 30, 0));
        valueText.setText(String.valueOf(p));
        String remaining = view.getSMAX().get();
        maxText.setText(remaining == null ? "" : remaining);
    }
}

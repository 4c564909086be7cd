package app.cleanup.resources.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_fragment_tencent_clean: the TX_CLEAN page (the header's container, the junk section's container and the recommendation bar). */
public class LabelConsumer extends ViewDataBinding {

    public final RelativeLayout contentContainer;
    public final RelativeLayout cleanContainer;
    public final RelativeLayout bottomBar;

    public LabelConsumer(Object component, View root) {
        super(component, root, 0);
        contentContainer = root.findViewById(R.id.contentContainer);
        cleanContainer = root.findViewById(R.id.cleanContainer);
        bottomBar = root.findViewById(R.id.bottomBar);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}

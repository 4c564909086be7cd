package app.ui.databinding.rows;

import android.view.View;
import androidx.databinding.ViewDataBinding;


import com.eandroiddt.app.R;

/** Binding of layout scenes_fragment_landing_detail: the scene landing's detail: the pages still to clean. */
public class LandingDetailBinding extends ViewDataBinding {
    public final android.widget.TextView detailList;

    public LandingDetailBinding(Object component, View root) {
        super(component, root, 0);
        detailList = root.findViewById(R.id.detail_list);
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

package app.main.feature.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout dazibao_item_guide_first: the guide's picture, which the clickable guide item makes clickable. */
public class DazibaoItemGuideFirstBinding extends ViewDataBinding {

    public final ImageView imageView;

    public DazibaoItemGuideFirstBinding(Object component, View root) {
        super(component, root, 0);
        imageView = root.findViewById(R.id.image_view);
        setRootTag(root);
    }

    public static DazibaoItemGuideFirstBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dazibao_item_guide_first, null, false);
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

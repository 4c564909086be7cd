package app.main.feature.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.eandroiddt.app.R;

/** Binding of layout dazibao_item_guide_first: the guide's picture, which the clickable guide item makes clickable. */
public class DazibaoItemGuideFirstBinding extends oO0O0O00.o00Ooo0.o0OOo0o0_2 {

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
    public void o0OOOoO() {
    }

    @Override
    public boolean oO0OOooo() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean oOO0oo0O(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void oO00oO0O() {
    }
}

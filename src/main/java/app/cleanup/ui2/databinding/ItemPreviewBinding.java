package app.cleanup.ui2.databinding;

import android.view.View;
import android.widget.ImageView;

import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanupx_item_preview: one previewed picture and its play mark. */
public class ItemPreviewBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final ImageView playIcon;

    public ItemPreviewBinding(Object component, View root) {
        super(component, root, 0);
        imageView = root.findViewById(R.id.image_view);
        playIcon = root.findViewById(R.id.play_icon);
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

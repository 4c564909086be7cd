package app.cleanup.ui2.databinding;

import android.view.View;
import android.widget.ImageView;
import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanupx_item_gallery_preview: a picture of the gallery's main page, with the play mark on videos. */
public class CleanupxItemGalleryPreviewBinding extends ViewDataBinding {
    public final ImageView image_view;
    public final View play_btn;

    public CleanupxItemGalleryPreviewBinding(Object component, View root) {
        super(component, root, 0);
        image_view = root.findViewById(R.id.image_view);
        play_btn = root.findViewById(R.id.play_btn);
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

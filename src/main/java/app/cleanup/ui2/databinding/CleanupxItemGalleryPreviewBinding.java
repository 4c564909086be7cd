package app.cleanup.ui2.databinding;

import android.view.View;
import android.widget.ImageView;
import com.eandroiddt.app.R;

import oO0O0O00.o00Ooo0.o0OOo0o0_2;

/** Binding of layout cleanupx_item_gallery_preview: a picture of the gallery's main page, with the play mark on videos. */
public class CleanupxItemGalleryPreviewBinding extends o0OOo0o0_2 {
    public final ImageView image_view;
    public final View play_btn;

    public CleanupxItemGalleryPreviewBinding(Object component, View root) {
        super(component, root, 0);
        image_view = root.findViewById(R.id.image_view);
        play_btn = root.findViewById(R.id.play_btn);
        setRootTag(root);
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

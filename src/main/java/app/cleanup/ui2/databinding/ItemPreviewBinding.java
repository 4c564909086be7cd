package app.cleanup.ui2.databinding;

import android.view.View;
import android.widget.ImageView;

import com.eandroiddt.app.R;

import oO0O0O00.o00Ooo0.o0OOo0o0_2;

/** Binding of layout cleanupx_item_preview: one previewed picture and its play mark. */
public class ItemPreviewBinding extends o0OOo0o0_2 {

    public final ImageView imageView;
    public final ImageView playIcon;

    public ItemPreviewBinding(Object component, View root) {
        super(component, root, 0);
        imageView = root.findViewById(R.id.image_view);
        playIcon = root.findViewById(R.id.play_icon);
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

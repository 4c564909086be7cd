package app.cleanup.ui2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanupx_item_recycled: one recycled picture (preview, play mark, days text, selection box). */
public class ItemRecycledBinding extends ViewDataBinding {

    public final ImageView preview;
    public final ImageView playIcon;
    public final TextView sizeText;
    public final View container;
    public final ImageView checkbox;

    public ItemRecycledBinding(Object component, View root) {
        super(component, root, 0);
        preview = root.findViewById(R.id.preview);
        playIcon = root.findViewById(R.id.play_icon);
        sizeText = root.findViewById(R.id.size_text);
        container = root.findViewById(R.id.container);
        checkbox = root.findViewById(R.id.checkbox);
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

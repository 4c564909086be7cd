package app.cleanup.holder.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_item_media_child: a media item's cell (its picture, video mark, selection box and size). */
public class MediaItemViews extends ViewDataBinding {

    public final View container;
    public final ImageView overlay;
    public final ImageView image;
    public final View recoveryBox;
    public final TextView sizeText;

    public MediaItemViews(Object component, View root) {
        super(component, root, 0);
        container = root.findViewById(R.id.container);
        overlay = root.findViewById(R.id.overlay);
        image = root.findViewById(R.id.image);
        recoveryBox = root.findViewById(R.id.recoveryBox);
        sizeText = root.findViewById(R.id.sizeText);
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

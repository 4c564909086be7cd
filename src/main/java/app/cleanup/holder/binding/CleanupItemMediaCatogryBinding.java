package app.cleanup.holder.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_item_media_catogry: a media group's header (its label and expand arrow). */
public class CleanupItemMediaCatogryBinding extends ViewDataBinding {

    public final View header;
    public final TextView label;
    public final ImageView arrow;

    public CleanupItemMediaCatogryBinding(Object component, View root) {
        super(component, root, 0);
        header = root.findViewById(R.id.header);
        label = root.findViewById(R.id.label);
        arrow = root.findViewById(R.id.arrow);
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

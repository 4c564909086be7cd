package cleanupx.gallery.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanupx_activity_gallery: the gallery's main page: the folder's name, the pages of its pictures and the thumbnail strip. */
public class CleanupxActivityGalleryBinding extends ViewDataBinding {
    public final TextView textView;
    public final RecyclerView recycler;
    public final RecyclerView syncedList;

    public CleanupxActivityGalleryBinding(Object component, View root) {
        super(component, root, 0);
        textView = root.findViewById(R.id.text_view);
        recycler = root.findViewById(R.id.recycler);
        syncedList = root.findViewById(R.id.synced_list);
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

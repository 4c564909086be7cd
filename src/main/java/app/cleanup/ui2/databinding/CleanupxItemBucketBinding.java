package app.cleanup.ui2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanupx_item_bucket: a folder of the gallery's folder list (the device view or the album view with its cover, the path, the chosen mark). */
public class CleanupxItemBucketBinding extends ViewDataBinding {
    public final View include_bucket_device;
    public final View include_bucket_album;
    public final ImageView album_thumb;
    public final TextView album_path;
    public final View bucket_selected;

    public CleanupxItemBucketBinding(Object component, View root) {
        super(component, root, 0);
        include_bucket_device = root.findViewById(R.id.include_bucket_device);
        include_bucket_album = root.findViewById(R.id.include_bucket_album);
        album_thumb = root.findViewById(R.id.album_thumb);
        album_path = root.findViewById(R.id.album_path);
        bucket_selected = root.findViewById(R.id.bucket_selected);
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

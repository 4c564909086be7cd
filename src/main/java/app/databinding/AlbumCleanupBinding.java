package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eandroiddt.app.R;

/** Binding of layout cleanupx_dialog_album: the gallery's folder list dialog: its close button and the folders. */
public class AlbumCleanupBinding extends ViewDataBinding {
    public final View closeButton;
    public final RecyclerView recyclerView;

    public AlbumCleanupBinding(Object component, View root) {
        super(component, root, 0);
        closeButton = root.findViewById(R.id.close_button);
        recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }

    public static AlbumCleanupBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_dialog_album, root, attachToRoot);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

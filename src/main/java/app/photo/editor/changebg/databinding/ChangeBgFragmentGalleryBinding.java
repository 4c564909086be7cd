package app.photo.editor.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

/** Binding of layout change_bg_fragment_gallery: its views bound by id. */
public class ChangeBgFragmentGalleryBinding extends ViewDataBinding {
    public final View titleBar;
    public final ImageView back;
    public final View folderSelector;
    public final TextView folderName;
    public final ImageView arrow;
    public final RecyclerView recyclerView;
    public final FrameLayout adContainer;

    public ChangeBgFragmentGalleryBinding(Object component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        back = root.findViewById(R.id.back);
        folderSelector = root.findViewById(R.id.folder_selector);
        folderName = root.findViewById(R.id.folder_name);
        arrow = root.findViewById(R.id.arrow);
        recyclerView = root.findViewById(R.id.recycler_view);
        adContainer = root.findViewById(R.id.ad_container);
        setRootTag(root);
    }

    public static ChangeBgFragmentGalleryBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.change_bg_fragment_gallery, root, attachToRoot);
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

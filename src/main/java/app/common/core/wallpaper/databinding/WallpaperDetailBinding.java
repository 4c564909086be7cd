package app.common.core.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout wallpaper_fragment_detail. */
public class WallpaperDetailBinding extends ViewDataBinding {

    public final android.widget.TextView tvTitle;
    public final android.view.View groupInfo;
    public final com.mc.cpyr.lib_camera.widget.PreviewProgressBtn btnAction;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivInfo;

    public WallpaperDetailBinding(Object component, View root) {
        super(component, root, 0);
        tvTitle = root.findViewById(R.id.tv_title);
        groupInfo = root.findViewById(R.id.group_info);
        btnAction = root.findViewById(R.id.btn_action);
        recyclerView = root.findViewById(R.id.recycler_view);
        ivBack = root.findViewById(R.id.iv_back);
        ivInfo = root.findViewById(R.id.iv_info);
        setRootTag(root);
    }

    public static WallpaperDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new WallpaperDetailBinding(null, inflater.inflate(R.layout.wallpaper_fragment_detail, parent, attachToParent));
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

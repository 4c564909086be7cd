package app.cleanup.ui2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanupx_activity_preview: the recycled items' pager, its page and size texts, album name, send and delete buttons. */
public class CleanupxActivityPreviewBinding extends ViewDataBinding {

    public final ViewPager2 vp2;
    public final TextView tvAlbumName;
    public final TextView pageInfo;
    public final TextView sizeText;
    public final View btnPreviewSend;
    public final View btnPreviewDel;

    public CleanupxActivityPreviewBinding(Object component, View root) {
        super(component, root, 0);
        vp2 = root.findViewById(R.id.vp2);
        tvAlbumName = root.findViewById(R.id.tv_album_name);
        pageInfo = root.findViewById(R.id.page_info);
        sizeText = root.findViewById(R.id.size_text);
        btnPreviewSend = root.findViewById(R.id.btn_preview_send);
        btnPreviewDel = root.findViewById(R.id.btn_preview_del);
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

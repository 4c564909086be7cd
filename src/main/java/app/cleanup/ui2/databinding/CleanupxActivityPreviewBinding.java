package app.cleanup.ui2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.eandroiddt.app.R;

import oO0O0O00.o00Ooo0.o0OOo0o0_2;

/** Binding of layout cleanupx_activity_preview: the recycled items' pager, its page and size texts, album name, send and delete buttons. */
public class CleanupxActivityPreviewBinding extends o0OOo0o0_2 {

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

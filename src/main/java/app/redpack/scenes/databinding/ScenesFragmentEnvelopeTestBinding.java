package app.redpack.scenes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

/**
 * Binding of layout scenes_fragment_envelope_test: the envelope check's loading icon, progress and tip texts,
 * envelope list, and its included header (title, description) and title bar (bar background, toolbar), bound by
 * id from the same root.
 */
public class ScenesFragmentEnvelopeTestBinding extends ViewDataBinding {
    public final ImageView ivLoading;
    public final TextView tvProgress;
    public final TextView tvTip;
    public final RecyclerView recyclerView;
    public final Header layoutHeader;
    public final TitleBar layoutTitleBar;

    /** The included header: its title and description. */
    public static final class Header {
        public final TextView tvTitle;
        public final TextView tvDesc;

        Header(View root) {
            tvTitle = root.findViewById(R.id.tv_title);
            tvDesc = root.findViewById(R.id.tv_desc);
        }
    }

    /** The included title bar: its background and the toolbar. */
    public static final class TitleBar {
        public final View viewBar;
        public final Toolbar toolbar;

        TitleBar(View root) {
            viewBar = root.findViewById(R.id.view_bar);
            toolbar = root.findViewById(R.id.toolbar);
        }
    }

    public ScenesFragmentEnvelopeTestBinding(Object component, View root) {
        super(component, root, 0);
        ivLoading = root.findViewById(R.id.iv_loading);
        tvProgress = root.findViewById(R.id.tv_progress);
        tvTip = root.findViewById(R.id.tv_tip);
        recyclerView = root.findViewById(R.id.recycler_view);
        layoutHeader = new Header(root);
        layoutTitleBar = new TitleBar(root);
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

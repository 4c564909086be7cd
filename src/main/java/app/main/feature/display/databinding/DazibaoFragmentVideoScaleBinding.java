package app.main.feature.display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/**
 * Binding of layout quavilor_fragment_video_scale: the title, the text-size button, and the container with the
 * routed page's frame and its placeholder (loading view and message). PageResultHandler reads the container's views
 * under the name DazibaoPageBinding.
 */
public class DazibaoFragmentVideoScaleBinding extends ViewDataBinding {

    public final TextView tvTitle;
    public final ImageView ivTextScale;
    public final LinearLayout llContainer;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    public final View emptyView;
    public final TextView messageView;

    public DazibaoFragmentVideoScaleBinding(Object component, View root) {
        super(component, root, 0);
        tvTitle = root.findViewById(R.id.tv_title);
        ivTextScale = root.findViewById(R.id.iv_text_scale);
        llContainer = root.findViewById(R.id.ll_container);
        frameLayout = root.findViewById(R.id.frame_layout);
        linearLayout = root.findViewById(R.id.linear_layout);
        emptyView = root.findViewById(R.id.empty_view);
        messageView = root.findViewById(R.id.message_view);
        setRootTag(root);
    }

    public static DazibaoFragmentVideoScaleBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.quavilor_fragment_video_scale, root, attachToRoot);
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

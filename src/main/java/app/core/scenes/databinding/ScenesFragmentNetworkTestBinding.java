package app.core.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eandroiddt.app.R;

/**
 * Binding of layout scenes_fragment_network_test: the network test page's title, animation, connection and speed
 * texts, task container, and its included info, toolbar and status parts (bound by id from the same root).
 */
public class ScenesFragmentNetworkTestBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final LottieAnimationView lottieView;
    public final TextView tvConnectInfo;
    public final TextView tvSpeed;
    public final View taskContainer;
    public final Info layoutInfo;
    public final ToolbarPart layoutToolbar;
    public final Status statusBinding;

    /** The included info part: its text. */
    public static final class Info {
        public final TextView tvContent;

        Info(View root) {
            tvContent = root.findViewById(R.id.tv_content);
        }
    }

    /** The included toolbar: its root and the toolbar. */
    public static final class ToolbarPart {
        public final View toolbarRoot;
        public final Toolbar toolbar;

        ToolbarPart(View root) {
            toolbarRoot = root.findViewById(R.id.toolbar_root);
            toolbar = root.findViewById(R.id.toolbar);
        }
    }

    /** The included status row: its text and its view. */
    public static final class Status {
        public final TextView statusText;
        public final View statusView;

        Status(View root) {
            statusText = root.findViewById(R.id.status_text);
            statusView = root.findViewById(R.id.status_view);
        }
    }

    public ScenesFragmentNetworkTestBinding(Object component, View root) {
        super(component, root, 0);
        tvTitle = root.findViewById(R.id.tv_title);
        lottieView = root.findViewById(R.id.lottie_view);
        tvConnectInfo = root.findViewById(R.id.tv_connect_info);
        tvSpeed = root.findViewById(R.id.tv_speed);
        taskContainer = root.findViewById(R.id.task_container);
        layoutInfo = new Info(root);
        layoutToolbar = new ToolbarPart(root);
        statusBinding = new Status(root);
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

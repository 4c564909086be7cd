package app.cleanup.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_tencent_clean_header: the clean page's header (its toolbar, animation, summary and background). */
public class CleanHeaderViews extends ViewDataBinding {

    /** The header's toolbar and the strip behind it. */
    public static class ToolbarViews {
        public final View indicator;
        public final Toolbar toolbar;

        ToolbarViews(View root) {
            indicator = root.findViewById(R.id.toolbarIndicator);
            toolbar = root.findViewById(R.id.toolbar);
        }
    }

    public final View indicator;
    public final ToolbarViews toolbarBackListener;
    public final LottieAnimationView animation;
    public final TextView summary;
    public final TextView subtitle;

    public CleanHeaderViews(Object component, View root) {
        super(component, root, 0);
        indicator = root.findViewById(R.id.indicator);
        toolbarBackListener = new ToolbarViews(root);
        animation = root.findViewById(R.id.animation);
        summary = root.findViewById(R.id.summary);
        subtitle = root.findViewById(R.id.subtitle);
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

package app.main.scenes.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout scenes_fragment_junk: the junk scan scene page (its toolbar, header and label parts). */
public class ScenesBinding extends ViewDataBinding {

    /** The toolbar part. */
    public static class ToolbarPart {
        public final View toolbarBackground;
        public final androidx.appcompat.widget.Toolbar toolbar;

        ToolbarPart(View root) {
            toolbarBackground = root.findViewById(R.id.toolbar_background);
            toolbar = root.findViewById(R.id.toolbar);
        }
    }

    /** The header part. */
    public static class HeaderPart {
        public final android.widget.TextView headerText;

        HeaderPart(View root) {
            headerText = root.findViewById(R.id.header_text);
        }
    }

    /** The ad label part. */
    public static class LabelPart {
        public final View container;
        public final android.widget.TextView label;

        LabelPart(View root) {
            container = root.findViewById(R.id.label_container);
            label = root.findViewById(R.id.label);
        }
    }

    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.TextView totalSizeText;
    public final android.widget.TextView countText;
    public final View placeholderView;
    public final ToolbarPart toolbarInclude;
    public final HeaderPart headerInclude;
    public final LabelPart labelHolder;

    public ScenesBinding(Object component, View root) {
        super(component, root, 0);
        animationView = root.findViewById(R.id.animation_view);
        totalSizeText = root.findViewById(R.id.total_size_text);
        countText = root.findViewById(R.id.count_text);
        placeholderView = root.findViewById(R.id.placeholder_view);
        toolbarInclude = new ToolbarPart(root);
        headerInclude = new HeaderPart(root);
        labelHolder = new LabelPart(root);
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

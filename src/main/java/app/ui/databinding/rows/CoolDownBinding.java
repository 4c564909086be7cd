package app.ui.databinding.rows;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eandroiddt.app.R;

/**
 * Binding of layout scenes_fragment_cool_down: the cool-down page's animation, temperature text, task list
 * container, and its included title, toolbar and status parts (bound by id from the same root).
 */
public class CoolDownBinding extends ViewDataBinding {
    public final LottieAnimationView animView;
    public final TextView coolDownText;
    public final View taskLayout;
    public final Title titleBinding;
    public final ToolbarPart toolbarBinding;
    public final Status statusLayout;

    /** The included title: its text. */
    public static final class Title {
        public final TextView titleText;

        Title(View root) {
            titleText = root.findViewById(R.id.title_text);
        }
    }

    /** The included toolbar: its background and the toolbar. */
    public static final class ToolbarPart {
        public final View backgroundView;
        public final Toolbar toolbar;

        ToolbarPart(View root) {
            backgroundView = root.findViewById(R.id.background_view);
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

    public CoolDownBinding(Object component, View root) {
        super(component, root, 0);
        animView = root.findViewById(R.id.anim_view);
        coolDownText = root.findViewById(R.id.cool_down_text);
        taskLayout = root.findViewById(R.id.task_layout);
        titleBinding = new Title(root);
        toolbarBinding = new ToolbarPart(root);
        statusLayout = new Status(root);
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

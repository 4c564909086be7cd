package app.ui.scenes.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout scenes_fragment_landing_header_report: the network speed report's header: the speed, its limits, times and score, and the guide. */
public class ReportHeaderBinding extends ViewDataBinding {
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvCurrentSize;
    public final android.widget.TextView tvDescription;
    public final android.widget.TextView tvLimit;
    public final android.widget.TextView tvUsed;
    public final android.widget.TextView tvStep;
    public final android.widget.TextView tvTotal;
    public final android.widget.TextView tvRestore;
    public final android.widget.TextView tvScore;
    public final android.widget.TextView tvGuide;
    public final android.widget.FrameLayout guideContainer;

    public ReportHeaderBinding(Object component, View root) {
        super(component, root, 0);
        rootLayout = root.findViewById(R.id.root_layout);
        tvCurrentSize = root.findViewById(R.id.tv_current_size);
        tvDescription = root.findViewById(R.id.tv_description);
        tvLimit = root.findViewById(R.id.tv_limit);
        tvUsed = root.findViewById(R.id.tv_used);
        tvStep = root.findViewById(R.id.tv_step);
        tvTotal = root.findViewById(R.id.tv_total);
        tvRestore = root.findViewById(R.id.tv_restore);
        tvScore = root.findViewById(R.id.tv_score);
        tvGuide = root.findViewById(R.id.tv_guide);
        guideContainer = root.findViewById(R.id.guide_container);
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

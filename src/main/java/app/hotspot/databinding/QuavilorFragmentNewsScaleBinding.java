package app.hotspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout quavilor_fragment_news_scale: date/time header, city and search buttons, the news container and its empty state. */
public class QuavilorFragmentNewsScaleBinding extends ViewDataBinding {

    public final TextView dateText;
    public final TextView dayText;
    public final TextView timeText;
    public final LinearLayout cityButton;
    public final TextView cityText;
    public final TextView cancelButton;
    public final ImageView animView;
    public final FrameLayout fragmentContainer;
    public final LinearLayout emptyLayout;
    public final ProgressBar progressView;
    public final TextView emptyText;

    public QuavilorFragmentNewsScaleBinding(Object component, View root) {
        super(component, root, 0);
        dateText = root.findViewById(R.id.date_text);
        dayText = root.findViewById(R.id.day_text);
        timeText = root.findViewById(R.id.time_text);
        cityButton = root.findViewById(R.id.city_button);
        cityText = root.findViewById(R.id.city_text);
        cancelButton = root.findViewById(R.id.cancel_button);
        animView = root.findViewById(R.id.anim_view);
        fragmentContainer = root.findViewById(R.id.fragment_container);
        emptyLayout = root.findViewById(R.id.empty_layout);
        progressView = root.findViewById(R.id.progress_view);
        emptyText = root.findViewById(R.id.empty_text);
        setRootTag(root);
    }

    public static QuavilorFragmentNewsScaleBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.quavilor_fragment_news_scale, root, attachToRoot);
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

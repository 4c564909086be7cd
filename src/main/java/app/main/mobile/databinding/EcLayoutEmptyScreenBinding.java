package app.main.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.clock.TimeDisplay;

import com.airbnb.lottie.LottieAnimationView;
import com.eandroiddt.app.R;

/**
 * Binding of layout ec__layout_empty_screen, the force-show page: its title line, settings button, animation, battery
 * progress (text and animation), clock and ad container.
 */
public class EcLayoutEmptyScreenBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView imageView;
    public final LottieAnimationView animation;
    public final TextView progressText;
    public final LottieAnimationView progressView;
    public final TextView timeText;
    public final TextView dateText;
    public final TextView dayText;
    public final ViewGroup container;

    @Nullable
    private TimeDisplay timeDisplay;

    public EcLayoutEmptyScreenBinding(Object component, View root) {
        super(component, root, 0);
        titleText = root.findViewById(R.id.titleText);
        imageView = root.findViewById(R.id.imageView);
        animation = root.findViewById(R.id.animation);
        progressText = root.findViewById(R.id.progressText);
        progressView = root.findViewById(R.id.progressView);
        timeText = root.findViewById(R.id.timeText);
        dateText = root.findViewById(R.id.dateText);
        dayText = root.findViewById(R.id.dayText);
        container = root.findViewById(R.id.container);
        setRootTag(root);
    }

    public static EcLayoutEmptyScreenBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ec__layout_empty_screen, root, attachToRoot);
    }

    @Nullable
    public TimeDisplay getTimeDisplay() {
        return timeDisplay;
    }

    /** Binds the clock: the time, date and day lines show its texts. */
    public void setTimeDisplay(@Nullable TimeDisplay timeDisplay) {
        this.timeDisplay = timeDisplay;
        LifecycleOwner owner = getLifecycleOwner();
        if (timeDisplay == null || owner == null) return;
        timeDisplay.getTimeText().observe(owner, timeText::setText);
        timeDisplay.getDateText().observe(owner, dateText::setText);
        timeDisplay.getDayText().observe(owner, dayText::setText);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

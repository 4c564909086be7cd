package ads.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The native splash's skip button: CountDownView's 5 s count, told to its listener as the
 * countdown's start and finish.
 */
public class SkipView extends CountDownView {
    public SkipView(Context context) {
        super(context);
    }

    public SkipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountDownTimerListener(final CountDownTimerListener listener) {
        super.setCountDownTimerListener(new CountDownListener() {
            @Override
            public void onStart() {
                listener.onCountdownStart();
            }

            @Override
            public void onFinish() {
                listener.onCountdownFinish();
            }
        });
    }

    public void startCountDown() {
        start();
    }

    public void cancelCountDown() {
        cancel();
    }

    public interface CountDownTimerListener {
        void onCountdownStart();

        void onCountdownFinish();
    }
}

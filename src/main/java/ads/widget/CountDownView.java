package ads.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The skip button of the self-rendered splash: counts down (5 s by default), showing the seconds
 * left, and tells its listener when the count starts and when it ends. start() again restarts it.
 */
public class CountDownView extends TextView {
    private long duration = 5000;
    private CountDownTimer timer;
    private CountDownListener listener;

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountDownTimerListener(CountDownListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (timer != null) {
            timer.cancel();
        }
        setText(String.valueOf(duration / 1000));
        timer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(String.valueOf(Math.round(millisUntilFinished / 1000f)));
            }

            @Override
            public void onFinish() {
                timer = null;
                setText("0");
                if (listener != null) listener.onFinish();
            }
        };
        if (listener != null) listener.onStart();
        timer.start();
    }

    /** Stops the count; the listener is not told. */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface CountDownListener {
        void onStart();

        void onFinish();
    }
}

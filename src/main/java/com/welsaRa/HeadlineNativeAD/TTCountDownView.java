/*
 * Draws a round countdown button: a filled circle, a border arc that grows clockwise from the top,
 * and a label wrapped to about two lines in the middle. The constructor reads colours, sizes and
 * text from XML attributes and builds the paints and text layout once. startCountDown runs a
 * CountDownTimer that updates sweepAngle and redraws on each tick. When the timer ends, the arc is
 * completed and the listener is told. Detaching from the window cancels the timer.
 */
package com.welsaRa.HeadlineNativeAD;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.adhost.R;

public class TTCountDownView extends View {
    public static final String TAG = TTCountDownView.class.getSimpleName();
    public int backgroundColor;
    public float borderWidth;
    public int borderColor;
    public String text;
    public float textSize;
    public int textColor;
    public Paint backgroundPaint;
    public Paint borderPaint;
    public StaticLayout textLayout;
    /**
     * Arc length in degrees. It runs from 0 to 360 and is drawn starting at the top of the circle.
     */
    public float sweepAngle = 0;
    /**
     * Countdown length in milliseconds. It sets both the timer length and the divisor for each
     * tick's progress.
     */
    public long duration = 5000;

    public CountDownTimer timer = null;
    public CountDownListener countDownListener;

    public TTCountDownView(Context context) {
        this(context, null);
    }

    public TTCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each attribute falls back to the default given here when it is absent from XML. The
        // TypedArray must be recycled once all values are read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TTCountDownView);
        backgroundColor = a.getColor(R.styleable.TTCountDownView_background_color, 0x50555555);
        borderWidth = a.getDimension(R.styleable.TTCountDownView_border_width, 15);
        borderColor = a.getColor(R.styleable.TTCountDownView_border_color, 0xff6adbfe);
        text = a.getString(R.styleable.TTCountDownView_text);
        if (text == null) text = "跳过广告";
        textSize = a.getDimension(R.styleable.TTCountDownView_text_size, 50);
        textColor = a.getColor(R.styleable.TTCountDownView_text_color, Color.WHITE);
        a.recycle();

        initDrawObjects();
    }

    public final void initDrawObjects() {
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStyle(Paint.Style.STROKE);

        // The layout width is the pixel width of the first half of the text, rounded up, so the
        // label wraps into about two lines. For example, 4 characters measure substring(0,2) and 5
        // characters measure substring(0,3). The whole layout then reuses this width.
        int halfSizeFlag = (int) textPaint.measureText(text.substring(0, (text.length() + 1) / 2));
        // Text size, colour and centre alignment come from textPaint, so that paint must be fully
        // set up before this line.
        textLayout = new StaticLayout(text, textPaint, halfSizeFlag, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The circle's radius is half the shorter side, so the circle always fits and sits centred
        // in a non-square view.
        int min = Math.min(width, height);
        int r = min / 2;
        canvas.drawCircle(width / 2, height / 2, r, backgroundPaint);
        // The arc rectangle is inset by half the stroke width so the stroke stays inside the view.
        // For example, at 200x100 with borderWidth 15: r=50, diff=7.5 and
        // rectF=(57.5,7.5,142.5,92.5).
        float diff = borderWidth / 2;
        RectF rectF;
        if (width > height) {
            rectF = new RectF(width / 2 - r + diff, 0 + diff, width / 2 + r - diff, height - diff);
        } else {
            rectF = new RectF(0 + diff, height / 2 - r + diff, width - diff, height / 2 - diff + r);
        }

        // A start angle of -90 is 12 o'clock, and a positive sweep runs clockwise. useCenter=false
        // draws only the ring, with no wedge.
        canvas.drawArc(rectF, -90, sweepAngle, false, borderPaint);

        // The canvas is moved to the horizontal centre, and the text block is shifted up by half
        // its height so it is vertically centred.
        canvas.translate(width / 2, height / 2 - textLayout.getHeight() / 2);
        textLayout.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        // Unless the parent gives an exact size, the view shrinks to the text layout's bounds. The
        // circle then fits inside that box.
        setMeasuredDimension(
                widthSpecMode == MeasureSpec.EXACTLY ? widthSpecSize : textLayout.getWidth(),
                heightSpecMode == MeasureSpec.EXACTLY ? heightSpecSize : textLayout.getHeight());
    }

    public void startCountDown() {
        // onCountDownCancel fires on every call, including the first, before any earlier timer is
        // cancelled.
        if (countDownListener != null) {
            countDownListener.onCountDownCancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        // The arc resets so a restart draws from empty instead of from the previous progress.
        sweepAngle = 0;
        // Ticks arrive about every 50 ms, so a 5000 ms countdown gives roughly 100 redraws.
        timer = new CountDownTimer(duration, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Progress is the fraction of time elapsed, scaled to 360. For example, duration
                // 5000 with 3750 ms left gives 1250/5000*360 = 90 degrees, a quarter circle.
                sweepAngle = ((float) (duration - millisUntilFinished)) / duration * 360;
                Log.d(TAG, "progress:" + sweepAngle);
                invalidate();
            }

            @Override
            public void onFinish() {
                // The last tick can land short of 360, so onFinish sets the full circle explicitly
                // before notifying the listener.
                sweepAngle = 360;
                invalidate();
                if (countDownListener != null) {
                    countDownListener.onCountDownFinish();
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer is cancelled and dropped so no ticks or finish callback reach a view that has
        // left the window.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    public void setCountDownTimerListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    public interface CountDownListener {
        void onCountDownCancel();

        void onCountDownFinish();
    }
}

/*
 * Draws outlined text through a second, detached TextView that copies this view's text, layout
 * params, measure specs and bounds. That copy strokes the glyphs 2 px wide in black and is drawn
 * first, so the normal filled text lands on top of it.
 */
package app.ui.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

public class OutlinedTextView extends TextView {
    /**
     * Never added to a view hierarchy; it renders only through this view's onDraw.
     */
    public TextView outlineView;

    public OutlinedTextView(Context context) {
        super(context);
        this.outlineView = new TextView(context);
        this.init();
    }

    public OutlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.outlineView = new TextView(context, attrs);
        this.init();
    }

    public OutlinedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.outlineView = new TextView(context, attrs, defStyle);
        this.init();
    }

    public void init() {
        TextPaint tp = this.outlineView.getPaint();
        tp.setStrokeWidth(2.0F);
        tp.setStyle(Paint.Style.STROKE);
        // -16777216 is 0xFF000000, opaque black.
        this.outlineView.setTextColor(-16777216);
        // Gravity is copied only once, so later setGravity calls on this view do not reach the
        // outline.
        this.outlineView.setGravity(this.getGravity());
    }

    @Override
    public void onDraw(Canvas canvas) {
        this.outlineView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.outlineView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence outlineText = this.outlineView.getText();
        // Text is copied here during measure rather than in setText; postInvalidate schedules a
        // redraw once it changes.
        if (outlineText == null || !outlineText.equals(this.getText())) {
            this.outlineView.setText(this.getText());
            this.postInvalidate();
        }

        this.outlineView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        this.outlineView.setLayoutParams(params);
    }
}

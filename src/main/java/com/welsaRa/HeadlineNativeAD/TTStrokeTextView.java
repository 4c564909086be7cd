/*
 * Draws outlined text by stacking two text views. A private TextView with a black, 2-pixel stroke
 * paint is drawn first, and this view's normal filled text is drawn on top. During measuring, the
 * outline view copies this view's text, size, typeface and gravity. Layout and layout params give
 * it the same bounds, so both glyph sets line up.
 */
package com.welsaRa.HeadlineNativeAD;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class TTStrokeTextView extends AppCompatTextView {

    public TextView strokeView;

    public TTStrokeTextView(Context context) {
        super(context);
        strokeView = new TextView(context);
        initStroke();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The outline is drawn before super.onDraw so the filled glyphs cover the inner half of
        // the stroke.
        strokeView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The outline view gets the same bounds as this view so its text sits exactly under the
        // fill.
        strokeView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence currText = strokeView.getText();
        // Text is copied only when it differs, and a redraw is requested so the new outline shows.
        if (currText == null || !currText.equals(this.getText())) {
            strokeView.setText(this.getText());
            this.postInvalidate();
        }
        // getTextSize returns pixels, so the unit must be PX to avoid scaling the size a second
        // time.
        strokeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        strokeView.setTypeface(getTypeface());
        strokeView.setGravity(getGravity());
        strokeView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    public void initStroke() {
        TextPaint tp = strokeView.getPaint();
        tp.setStrokeWidth(2);
        tp.setStyle(Paint.Style.STROKE);
        strokeView.setTextColor(Color.BLACK);
        // Gravity is read at construction, before any XML or caller settings apply. onMeasure
        // copies it again on every pass.
        strokeView.setGravity(getGravity());
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        strokeView.setLayoutParams(params);
    }
}

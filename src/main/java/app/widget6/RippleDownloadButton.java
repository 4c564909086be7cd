/*
 * Draws a download button as a pill-shaped bar with a centered label, two ripple copies behind it
 * that grow and fade, and three arrows that slide and fade toward its right end. All seven child
 * views are created in the constructor. Their sizes and animations are set up only once, on the
 * first measure pass that gives an exact width and height. Text and colors come from setText,
 * setButtonColor and setRipplesColor, which work on the views created in the constructor.
 */
package app.widget6;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.image.RoundImageView;

import adsdk.base.utils.android.support.log.AdLog;
import adsdk.ad.resource.ui.values.ResDrawable;
import adsdk.ad.resource.ui.values.ResId;

/**
 * 波纹按钮
 *
 */
public class RippleDownloadButton extends RelativeLayout {

    public TextView label;

    /**
     * Updated only from EXACTLY measure specs, so with wrap_content these stay 0 and setup never
     * runs.
     */
    public int width;
    public int height;
    /**
     * Once true, later size changes neither resize the children nor start the animations again.
     */
    public boolean sizeApplied;

    public RoundImageView ripple1;
    public RoundImageView ripple2;
    public RoundImageView buttonBackground;
    public ImageView arrow1;
    public ImageView arrow2;
    public ImageView arrow3;


    public RippleDownloadButton(Context context) {
        this(context, null);
    }

    public RippleDownloadButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleDownloadButton(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        ripple1 = new RoundImageView(getContext());
        ripple2 = new RoundImageView(getContext());
        buttonBackground = new RoundImageView(getContext());
        label = new TextView(getContext());
        arrow1 = new ImageView(getContext());
        arrow2 = new ImageView(getContext());
        arrow3 = new ImageView(getContext());

        // The order of adding sets the drawing order: the ripples behind the bar, then the label,
        // then the arrows on top.
        this.addView(ripple1);
        this.addView(ripple2);
        this.addView(buttonBackground);
        this.addView(label);
        this.addView(arrow1);
        this.addView(arrow2);
        this.addView(arrow3);

        label.setId(ResId.dybutton_text_id);
        label.setGravity(Gravity.CENTER);
        label.setTypeface(Typeface.DEFAULT_BOLD);
        label.setTextColor(Color.WHITE);
        // The plain setTextSize overload takes scaled pixels.
        label.setTextSize(9);

    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);

        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);


        if (wMode == MeasureSpec.EXACTLY) {
            width = wSize;
        }

        if (hMode == MeasureSpec.EXACTLY) {
            height = hSize;
        }

        if (!sizeApplied && width > 0 && height > 0) {

            sizeApplied = true;

            // Example: width 200 and height 60 give a bar 160 by 40, with min(160, 200) leaving
            // 160.
            int bH = height * 2 / 3;
            int bW = width * 4 / 5;

            // Caps the bar at five times its height; width 500 and height 60 give 400, which is
            // cut to 200.
            bW = Math.min(bW, bH * 5);

            setRippleSize(buttonBackground, bW, bH);

            //将背景+文本视为不扩散的波纹

            setRippleSize(ripple1, bW, bH);
            animateRipple(ripple1, 0, bW, bH);

            setRippleSize(ripple2, bW, bH);
            animateRipple(ripple2, 1000, bW, bH);

            // The cast works because addView into this RelativeLayout gave the label
            // RelativeLayout params.
            LayoutParams textLp = (LayoutParams) label.getLayoutParams();
            textLp.height = bH;
            // The text area takes half the bar width, which leaves room on its right for the
            // arrows.
            textLp.width = bW / 2;
            textLp.addRule(CENTER_IN_PARENT);
            label.setLayoutParams(textLp);


            arrow1.setImageResource(ResDrawable.arrow);
            arrow2.setImageResource(ResDrawable.arrow);
            arrow3.setImageResource(ResDrawable.arrow);

            animateArrow(arrow1, 0, bW, bH);
            animateArrow(arrow2, 400, bW, bH);
            animateArrow(arrow3, 800, bW, bH);

        }

    }


    public final void setRippleSize(RoundImageView ripple, int width, int height) {
        LayoutParams lp = (LayoutParams) ripple.getLayoutParams();
        lp.width = width;
        lp.height = height;
        lp.addRule(CENTER_IN_PARENT);
        ripple.setLayoutParams(lp);
        // A radius of half the height rounds the ends into a pill.
        ripple.setRadius(height / 2);
    }


    public final void animateRipple(final RoundImageView ripple, long delay, int bW, int bH) {

        AnimatorSet animation = new AnimatorSet();

        // d is two-thirds of the spare height; with height 60 and bH 40, d = 20*2/3 = 13 px by
        // integer division.
        int d = (height - bH) * 2 / 3;

        final float scale1 = 1.0F;
        // The X and Y scales are chosen so the ripple grows by the same d pixels in both
        // directions: 173/160 = 1.081 wide versus 53/40 = 1.325 high, with the middle keyframe
        // two-thirds of the way there.
        final float scale2 = 1.0F + (((bW + d) * 1.0F / bW) - 1.0F) * 2 / 3;
        final float scale3 = (bW + d) * 1.0F / bW;

        final float scale4 = 1.0F;
        final float scale5 = 1.0F + (((bH + d) * 1.0F / bH) - 1.0F) * 2 / 3;
        final float scale6 = (bH + d) * 1.0F / bH;

        final ObjectAnimator scaleX = ObjectAnimator.ofFloat(ripple, "scaleX", scale1, scale2, scale3);
        final ObjectAnimator scaleY = ObjectAnimator.ofFloat(ripple, "scaleY", scale4, scale5, scale6);
        final ObjectAnimator alpha = ObjectAnimator.ofFloat(ripple, "alpha", 1.0F, 0.7F, 0F);

        // Each animator repeats by itself, so the set's start delay applies only once and the 1000
        // ms offset between the two ripples lasts.
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        alpha.setRepeatCount(ObjectAnimator.INFINITE);

        // On an AnimatorSet this sets the duration of every child animator.
        animation.setDuration(2000);
        animation.setStartDelay(delay);

        animation.play(scaleX).with(scaleY).with(alpha);
        animation.start();
    }

    public final void animateArrow(final ImageView arrow, long delay, int bW, int bH) {

        // With bH 40, each arrow is 8 px square.
        int arrowSize = bH / 5;
        final int static_margin = AdLog.dpToPx(getContext(), 10);

        LayoutParams rlParam = new LayoutParams(arrowSize, arrowSize);
        // With width 200, bW 160 and bH 40, the margin is (200-80)/2 - 10 = 50, which puts the
        // arrow just right of the label, whose right edge is 60 from the parent's right.
        rlParam.rightMargin = (width - bW / 2) / 2 - bH / 4;
        rlParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rlParam.addRule(RelativeLayout.CENTER_VERTICAL);
        arrow.setLayoutParams(rlParam);

        // max is how far the arrow moves right so that it stops static_margin short of the bar's
        // right edge; at 1 px per dp this is 50 - 20 - 10 = 20.
        float max = rlParam.rightMargin - (width - bW) / 2 - static_margin;

        AnimatorSet animation = new AnimatorSet();

        int duration = 30;
        int delay_duration = 5;
        // 40 keyframes, spaced evenly over the 2000 ms.
        float[] translations = new float[duration + delay_duration + 5];
        float step = (max / duration);

        // first 35 frames cover 29 steps evenly, the last 5 frames cover the final step
        float moveStep = 29 * step / 35;
        for (int i = 0; i < duration + delay_duration; i++) {
            translations[i] = i * moveStep;
        }
        float endStep = step / 5;
        int n = 1;
        for (int i = duration + delay_duration; i < translations.length; i++) {
            // Frames 35 to 39 go from max - step + step/5 up to exactly max; with max 20 that is
            // 19.47, 19.6, 19.73, 19.87, 20.
            translations[i] = n * endStep + (max - step);
            n++;
        }

        ObjectAnimator translation = ObjectAnimator.ofFloat(arrow, "translationX", translations);
        // 40 keyframes, the same count as the translations, so each alpha matches one position: 11
        // values fade in, 5 hold at 1.0, and 24 fall in steps of 1/24 to 0.
        final ObjectAnimator alpha = ObjectAnimator.ofFloat(arrow, "alpha", 0.00F, 0.15F, 0.2F, 0.3F, 0.4F, 0.5F,
                0.6F, 0.7F, 0.8F, 0.9F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F,
                0.9583333333333334F, 0.9166666666666667F, 0.875F, 0.8333333333333334F, 0.7916666666666667F, 0.75F, 0.7083333333333334F, 0.6666666666666667F, 0.625F, 0.5833333333333334F, 0.5416666666666667F, 0.5F, 0.4583333333333333F, 0.4166666666666667F, 0.375F, 0.3333333333333333F, 0.2916666666666667F, 0.25F, 0.20833333333333334F, 0.16666666666666666F, 0.125F, 0.08333333333333333F, 0.041666666666666664F, 0F
        );

        translation.setRepeatCount(ObjectAnimator.INFINITE);
        alpha.setRepeatCount(ObjectAnimator.INFINITE);

        animation.setDuration(2000);
        // The delays of 0, 400 and 800 ms from onMeasure stagger the three arrows into a moving
        // train.
        animation.setStartDelay(delay);

        animation.play(translation).with(alpha);
        animation.start();
    }


    public void setText(String btnText) {
        label.setText(btnText);
    }

    public void setButtonColor(int btnColor) {
        ColorDrawable colorDrawable = new ColorDrawable(btnColor);
        // Fills the bar that sits behind the label.
        buttonBackground.setImageDrawable(colorDrawable);
    }

    public void setRipplesColor(int rippleColor) {
        ColorDrawable colorDrawable = new ColorDrawable(rippleColor);
        // Both ripples get the same ColorDrawable object.
        ripple1.setImageDrawable(colorDrawable);
        ripple2.setImageDrawable(colorDrawable);
    }



}

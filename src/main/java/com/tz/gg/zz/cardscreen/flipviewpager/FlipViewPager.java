/*
 * A ViewPager that is its own page transformer: it scales the centered page up, optionally fades
 * its neighbors, slows page changes by swapping in a fixed-duration scroller, and advances itself
 * on a timer. The constructor sets padding from pageMargin, registers the transformer and page
 * listener, installs the scroller and posts the first AutoFlipRunnable tick. That tick reposts
 * itself while autoPlay is true. transformPage reads startOffset, pageMargin, animationEnabled,
 * fadeEnabled and fadeFactor on every scroll frame. onDetachedFromWindow removes the pending tick.
 */
package com.tz.gg.zz.cardscreen.flipviewpager;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import lib.app.ui.common.support.trace.Tracer;
import lib.text.codec.bytes.impl.ByteStringDecoder;

public class FlipViewPager extends ViewPager implements ViewPager.PageTransformer {

    /**
     * Baseline subtracted from every transform position. It stays 0 until transformPage first sees
     * a position strictly between 0 and 1, and the value captured then is kept.
     */
    public float startOffset = 0.0f;

    public boolean animationEnabled = true;

    public boolean fadeEnabled = false;

    /**
     * Lowest alpha a page reaches when fading is on; pages one or more positions away get exactly
     * this value.
     */
    public float fadeFactor = 0.5f;

    /**
     * Padding in pixels on all four sides of the pager, with a third of it on each page; a value
     * of 0 or less turns the whole transform off.
     */
    public int pageMargin;

    public boolean autoPlay = true;

    /**
     * Delay in milliseconds between automatic advances, read again before each repost.
     */
    public long autoPlayInterval = 6 * 1000;

    public AutoFlipRunnable autoFlipTask;

    public FlipViewPager(Context context) {
        this(context, null);
    }

    public FlipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Pages scaled above 1 draw past their own bounds, so child clipping is turned off.
        setClipChildren(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setPageTransformer(false, this);
        // Keeps up to four pages on each side of the current one laid out, so neighbors shown in
        // the padding already exist.
        setOffscreenPageLimit(4);
        // For example, 15 dp on a density-3 screen gives 45 px.
        pageMargin = dpToPx(context.getResources(), 15);

        setPadding(pageMargin, pageMargin, pageMargin, pageMargin);

        this.addOnPageChangeListener(new PageChangeListener());

        autoFlipTask = new AutoFlipRunnable();

        // The first tick uses the interval as it is now, 6000 ms.
        FlipViewPager.this.postDelayed(autoFlipTask, autoPlayInterval);


        // From here on, every page change, including timed ones, slides over 500 ms.
        installScroller(context, this, 500);
    }

    public int getItemCount() {
        if (getAdapter() == null) {
            return 0;
        }
        return getAdapter().getCount();
    }

    public final void installScroller(Context context, ViewPager viewPager, int duration) {
        try {
            // Looks up a private ViewPager field by a decoded name, makes it writable and puts a
            // FlipScroller in it. On any exception the trace is printed and the pager keeps its
            // own scroller.
            Field scroller = ViewPager.class.getDeclaredField(ByteStringDecoder.decode(new byte[]{}, 13));
            scroller.setAccessible(true);

            FlipScroller flipScroller = new FlipScroller(context, new LinearInterpolator());
            flipScroller.setDuration(duration);
            scroller.set(viewPager, flipScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending timer tick so the runnable stops firing once the view has left the
        // window.
        removeCallbacks(autoFlipTask);
    }

    public int dpToPx(Resources res, int dp) {
        // The cast truncates: 15 dp at density 1.5 is 22.5 and becomes 22.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }

    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
    }

    public void setFadeFactor(float fadeFactor) {
        this.fadeFactor = fadeFactor;
    }

    @Override
    public void setPageMargin(int marginPixels) {
        // The margin becomes padding instead of the ViewPager gap, and the base method is not
        // called.
        pageMargin = marginPixels;

        setPadding(pageMargin, pageMargin, pageMargin, pageMargin);
    }

    @Override
    public void transformPage(View page, float position) {
        if (pageMargin <= 0 || !animationEnabled) {
            return;
        }

        // Each page gets a third of the margin as inner padding; for example, 45 px gives 15 px.
        page.setPadding(pageMargin / 3, pageMargin / 3, pageMargin / 3, pageMargin / 3);

        if (startOffset == 0 && position > 0 && position < 1) {
            startOffset = position;
        }

        // Shifting by the baseline makes the page resting at that offset count as position 0.
        position -= startOffset;
        final float absPosition = Math.abs(position);

        // Pages a full position or more away keep their scale, and only with fading on do they
        // drop to fadeFactor.
        if (position <= -1f || position >= 1) {
            if (fadeEnabled) {
                page.setAlpha(fadeFactor);
            }
        } else if (position == 0) {
            // The centered page is scaled up by exactly the baseline; a baseline of 0.2 gives 1.2.
            page.setScaleX(1 + startOffset);
            page.setScaleY(1 + startOffset);
            page.setAlpha(1f);
        } else {
            // Scale falls linearly from 1 + baseline at the center to 1 at one position away. With
            // baseline 0.2 and raw position 0.7, the position here is 0.5, so scale is 1.1 and,
            // with fadeFactor 0.5, alpha is max(0.5, 0.5) = 0.5.
            page.setScaleX(1 + startOffset * (1 - absPosition));
            page.setScaleY(1 + startOffset * (1 - absPosition));

            if (fadeEnabled) {
                page.setAlpha(Math.max(fadeFactor, 1 - absPosition));
            }
        }
    }

    /**
     * A Scroller whose scrolls always last the stored duration, whatever duration the caller
     * passes.
     */
    public class FlipScroller extends Scroller {

        public int duration = 250;

        public FlipScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Once page 1 is selected, the pager stops clipping at its padding so neighbors show
            // in the margin; nothing here sets it back.
            if (position == 1) {
                setClipToPadding(false);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Static readers called by the runnable on each tick, so changes made in between take effect
     * on the next one.
     */
    public static boolean isAutoPlay(FlipViewPager flipViewPager) {
        return flipViewPager.autoPlay;
    }

    public static long getAutoPlayInterval(FlipViewPager flipViewPager) {
        return flipViewPager.autoPlayInterval;
    }

    public class AutoFlipRunnable implements Runnable {

        @Override
        public void run() {
            Tracer.trace(ByteStringDecoder.decode(new byte[]{}, 0x20));
            // With autoPlay false nothing is reposted, so the loop ends until the task is posted
            // again.
            if (isAutoPlay(FlipViewPager.this)) {

                // count is the number of attached child views; with none yet, the tick only
                // reschedules.
                int count = FlipViewPager.this.getChildCount();
                if (count == 0) {
                    FlipViewPager.this.postDelayed(autoFlipTask, getAutoPlayInterval(FlipViewPager.this));
                    return;
                }

                // 下一页 现在的位置 取 0-count-1
                int newPos = (getCurrentItem() + 1) % count;
                // For example, current item 3 with 4 children wraps to item 0.
                FlipViewPager.this.setCurrentItem(newPos);

                // 设置循环滚动
                FlipViewPager.this.postDelayed(autoFlipTask, getAutoPlayInterval(FlipViewPager.this));
            }
        }
    }

}

/*
 * A vertical scroll container whose first child must be a ViewGroup; the measured height of that
 * group's first child, contentHeight, marks the scroll offset of a "cover" position. onMeasure
 * records contentHeight, onScrollChanged records lastScrollY and reports offsets to the listener,
 * and updateScrollMode compares lastScrollY against contentHeight minus coverOffset to choose
 * between DEFAULT and COVER mode. Interception, touch handling and nested scrolling all call
 * updateScrollMode first, so the shared scrollMode decides which of them this view handles itself.
 * The threshold checks only mean something after a measure pass, since contentHeight starts at 0.
 */
package com.vellafen.sceneslib.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import base.scenes.widget.listener.OnScrollEventListener
import base.util.text.crypto.strings.ByteStringDecoder
import base.util.text.crypto.strings.StringDecoder

class CoverScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): NestedScrollView(context, attrs, defStyleAttr) {

    companion object {

        val logTag: String = this::class.java.name

        private fun log(message: String) {
            Log.d(logTag, message)
        }

    }

    /**
     * Set on every onMeasure and read by every threshold check.
     */
    private var contentHeight = 0

    /**
     * Margin in pixels below contentHeight; with contentHeight 1000 the threshold is 800.
     */
    private val coverOffset = 200f

    private var coverEnabled = false

    private var scrollListener: OnScrollEventListener? = null

    private var scrollMode =
        ScrollMode.DEFAULT

    /**
     * Last vertical offset seen in onScrollChanged, so updateScrollMode judges position from the
     * latest scroll.
     */
    private var lastScrollY = 0

    fun setOnScrollEventListener(listener: OnScrollEventListener) {
        this.scrollListener = listener
    }

    /**
     * The mode becomes COVER and the listener is told at once, before the animated scroll ends.
     */
    fun scrollToCover() {
        smoothScrollTo(0, contentHeight)
        this.scrollMode = ScrollMode.COVER
        scrollListener?.onScrollModeChanged(this.scrollMode)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        log(StringDecoder.decode(byteArrayOf(), 100) + event?.y + ByteStringDecoder.decode(byteArrayOf(), 112) + contentHeight + StringDecoder.decode(byteArrayOf(), 151) + scrollY)
        // Part of the content view still visible from the top; with contentHeight 1000 and scrollY
        // 300 it is 700, so a touch at y 500 falls inside it.
        val distance = contentHeight - this.scrollY
        val y = event!!.y
        val intercept = if (distance > 0 && y < distance) {
            // 这句话的意思大概就是判断是否已经滑动下去，如果已经滑动下去，那么接下来的事件由子View自身处理
            // 如果还是处于刚刚显示的状态，那么这里就需要处理
            if (updateScrollMode()) {
                super.onInterceptTouchEvent(event)
            } else {
                true
            }
        } else {
            // Touches below the visible content are intercepted only while in DEFAULT mode.
            this.scrollMode == ScrollMode.DEFAULT
        }
        return intercept
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The cast fails if the only child is not a ViewGroup.
        val parent = this.getChildAt(0)
        val contentView = (parent as ViewGroup).getChildAt(0)
        contentHeight = contentView.measuredHeight
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        log(ByteStringDecoder.decode(byteArrayOf(), 21) + l + StringDecoder.decode(byteArrayOf(), 62) + t)
        scrollListener?.onScroll(l, t)
        lastScrollY = t
        if (this.scrollMode == ScrollMode.DEFAULT && this.coverEnabled) {
            // With contentHeight 1000, any t of 800 or more starts the cover scroll.
            if (t >= contentHeight - coverOffset) {
                scrollToCover()
            }
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        log(ByteStringDecoder.decode(byteArrayOf(), 150) + scrollMode + ByteStringDecoder.decode(byteArrayOf(), 81) + target + StringDecoder.decode(byteArrayOf(), 174) + dyConsumed + StringDecoder.decode(byteArrayOf(), 135) + dyUnconsumed + StringDecoder.decode(byteArrayOf(), 76) + type)
        if (this.scrollMode == ScrollMode.DEFAULT) {
            // In DEFAULT mode the leftover vertical scroll of the nested child is all reported as
            // consumed and applied to this view.
            consumed[1] = dyUnconsumed
            scrollBy(dxUnconsumed, dyUnconsumed)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When updateScrollMode returns false the event is not passed on and this returns false.
        return updateScrollMode() && super.onTouchEvent(event)
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        // Only a purely horizontal axis value is rejected; vertical or combined axes reach the
        // else branch.
        return when (nestedScrollAxes) {
            View.SCROLL_AXIS_HORIZONTAL -> {
                false
            }
            else -> {
                if (updateScrollMode()) {
                    // The superclass result is only logged; acceptance rests on updateScrollMode
                    // alone.
                    log(StringDecoder.decode(byteArrayOf(), 37) + super.onStartNestedScroll(child, target, nestedScrollAxes))
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Below the threshold this forces DEFAULT and returns true; at or past it the mode is kept, so
     * contentHeight 1000, lastScrollY 850 in COVER mode returns false.
     */
    private fun updateScrollMode(): Boolean {
        val flag = if (lastScrollY < contentHeight - coverOffset) {
            this.scrollMode = ScrollMode.DEFAULT
            true
        } else {
            this.scrollMode == ScrollMode.DEFAULT
        }
        return flag
    }

}

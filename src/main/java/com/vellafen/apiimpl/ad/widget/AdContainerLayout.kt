/*
 * A frame layout that can show its first child at a fixed design size and scale it uniformly to
 * the available width. addScaledChild stores that size and a mode, and onMeasure and onLayout
 * switch to the scaled path only when the mode is 4 and both design sizes are positive. Measuring
 * computes the scale that layout then applies, so layout relies on measure having run first.
 */
package com.vellafen.apiimpl.ad.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.guard.strings.codec.text.StringDecoder

class AdContainerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    private var designHeight = 0

    private var designWidth = 0

    /**
     * Scaling is used only when this equals 4.
     */
    private var mode = 0

    /**
     * Set during measure and applied to the child during layout; starts at 1 again after each
     * addScaledChild.
     */
    private var scale = 1f

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (isScaleEnabled()) {
            layoutScaledChild(left, top, right, bottom)
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isScaleEnabled()) {
            measureScaledChild(widthMeasureSpec, heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * The child keeps its design size and is centred on the padded area. An example with a
     * measured size of 720 by 1280, no padding and a design size of 360 by 640 gives an X offset
     * of -180 and a Y offset of -320. The child then spans 180 to 540 and 320 to 960, and the
     * default centre pivot stretches it to fill the area.
     */
    private fun layoutScaledChild(left: Int, top: Int, right: Int, bottom: Int) {
        val child = getChildAt(0) ?: return

        val layoutWidth = right - left
        val layoutHeight = bottom - top

        val paintWidth = layoutWidth - paddingStart - paddingEnd
        val paintHeight = layoutHeight - paddingTop - paddingBottom

        val mPaddingX = (designWidth - paintWidth) / 2
        val mPaddingY = (designHeight - paintHeight) / 2

        val childLeft = paddingStart - mPaddingX
        val childRight = layoutWidth + mPaddingX - paddingEnd
        val childTop = paddingTop - mPaddingY
        val childBottom = layoutHeight + mPaddingY - paddingBottom
        child.scaleX = scale
        child.scaleY = scale
        child.layout(childLeft, childTop, childRight, childBottom)
    }

    private fun measureScaledChild(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child = getChildAt(0) ?: return

        val measureWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // designWidth is above zero here, so this never divides by zero; with a width of 720, no
        // padding and a design width of 360, the scale is 2.0.
        scale = (measureWidth - paddingStart - paddingEnd).toFloat() / designWidth

        // The height follows the scaled design height, so a design height of 640 at scale 2.0
        // gives 1280 plus vertical padding.
        setMeasuredDimension(measureWidth,
            (scale * designHeight).toInt() + paddingTop + paddingBottom)

        // The child is always measured at its unscaled design size, and the scale is applied later
        // through scaleX and scaleY.
        child.measure(
            MeasureSpec.makeMeasureSpec(designWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(designHeight, MeasureSpec.EXACTLY)
        )
    }

    private fun isScaleEnabled(): Boolean {
        return mode == 4 && designWidth > 0 && designHeight > 0
    }

    /**
     * The design size and mode are stored before addView, so the layout pass that follows already
     * takes the scaled path.
     */
    fun addScaledChild(child: View, mDesignWidth: Int, mDesignHeight: Int, mMode: Int) {
        designWidth = mDesignWidth
        designHeight = mDesignHeight
        mode = mMode

        scale = 1f
        addView(child)
    }

    companion object {
        // Decoded when the class loads; the result is not used.
        init {
            StringDecoder.decode(byteArrayOf(), 249)
        }
    }
}

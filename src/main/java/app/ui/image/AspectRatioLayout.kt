/*
 * Shows one child that has a fixed design size of ratioWidth by ratioHeight, shrunk or grown to
 * fit the available width. onMeasure works out the scale and this view's own height and measures
 * the child at its full design size. onLayout then centres that frame in the padded area and
 * applies the scale through scaleX and scaleY, which by default pivot on the child's centre. The
 * mode is on only when layoutMode is 4 and both ratio sizes are positive; otherwise FrameLayout
 * behaviour applies. onLayout reads the scale that onMeasure stored.
 */
package app.ui.image

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Lays out a single child at a fixed size and scales it to fill the available width. */
class AspectRatioLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    var ratioWidth: Int = 0
    var ratioHeight: Int = 0
    @get:JvmName("getRatioLayoutMode") @set:JvmName("setRatioLayoutMode") var layoutMode: Int = 0
    var scale: Float = 1.0f

    fun preserveRatioMode(): Boolean {
        return layoutMode == 4 && ratioWidth > 0 && ratioHeight > 0
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (preserveRatioMode()) {
            val child = getChildAt(0) ?: return
            val w = right - left
            val h = bottom - top

            val childW = w - paddingStart - paddingEnd
            val childH = h - paddingTop - paddingBottom

            // For example, a design width of 1080 in a 360 px content width gives an offset of
            // 360. The child spans from paddingStart − 360 to w + 360 − paddingEnd, which is 1080
            // px wide and centred.
            val offsetWidth = (ratioWidth - childW) / 2
            val offsetHeight = (ratioHeight - childH) / 2

            child.scaleX = scale
            child.scaleY = scale

            val childLeft = paddingStart + (-offsetWidth)
            val childRight = w + offsetWidth - paddingEnd
            val childTop = paddingTop + (-offsetHeight)
            val childBottom = h + offsetHeight - paddingBottom

            child.layout(childLeft, childTop, childRight, childBottom)
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (preserveRatioMode()) {
            val child = getChildAt(0) ?: return
            val availableWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec) - paddingStart - paddingEnd

            // For example, 360 px available over a design width of 1080 gives a scale of 1/3, and
            // a design height of 1920 gives a content height of 640.
            scale = availableWidth.toFloat() / ratioWidth
            val availableHeight = (ratioHeight * scale).toInt()

            setMeasuredDimension(
                getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                availableHeight + paddingTop + paddingBottom
            )

            // The child keeps its full design size; only the scale from onMeasure makes it look
            // smaller.
            child.measure(
                MeasureSpec.makeMeasureSpec(ratioWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(ratioHeight, MeasureSpec.EXACTLY),
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}

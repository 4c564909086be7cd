/*
 * Draws nothing and only takes up vertical space equal to the system status bar height, which
 * makes it useful as a spacer. The width follows the parent's constraints, and the height is
 * worked out in getStatusBarHeight from a system resource.
 */
package app.widget7

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import core.stdlib.math.number.rounding.ext.AdLog
import core.util.text.codec.impl.TextDecoder
import lib.strings.codec.impl.StringDecoder

class StatusBarSpacerView : View {

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle)

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The height ignores heightMeasureSpec entirely, while the width uses getDefaultSize, which
     * takes the spec size unless the spec is UNSPECIFIED.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val resolvedWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val statusBarHeight = getStatusBarHeight()
        setMeasuredDimension(resolvedWidth, statusBarHeight)
    }

    private fun getStatusBarHeight(): Int {
        val resources = context.resources
        var result = 0
        try {
            // getIdentifier returns 0 when nothing matches, which leaves the result at 0.
            val resourceId = Resources.getSystem().getIdentifier(
                TextDecoder.decode(byteArrayOf(), 140),
                TextDecoder.decode(byteArrayOf(), 89),
                StringDecoder.decode(byteArrayOf(), 57)
            )
            if (resourceId > 0) {
                val rawSize = resources.getDimensionPixelSize(resourceId) // Context-based size.
                val systemSizeInPx = Resources.getSystem().getDimensionPixelSize(resourceId) // System-based size.
                // Uses the system-scaled size when it is at least as large as the size from the
                // context's resources.
                if (systemSizeInPx >= rawSize) {
                    result = systemSizeInPx
                } else {
                    // Otherwise the context size is rescaled by the ratio of system density to
                    // context density. For example, a rawSize of 96 with system density 2.0 and
                    // context density 3.0 gives 96 × 2 / 3 = 64.
                    val scaledSize =
                        rawSize * Resources.getSystem().displayMetrics.density
                    val contextDensity = resources.displayMetrics.density
                    result = AdLog.roundToInt(scaledSize / contextDensity)
                }
            }
        } catch (_: Resources.NotFoundException) {
        }
        return result
    }

}

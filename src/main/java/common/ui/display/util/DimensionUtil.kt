package common.ui.display.util

import android.content.Context

/** Converts dimensions by the screen's density. */
object DimensionUtil {
    fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density
}

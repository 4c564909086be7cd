package common.ui.util.display

import android.content.Context

/** Display sizes. */
object ImageLoader {
    /** [value] density-independent pixels in whole pixels. */
    fun dp(context: Context, value: Int): Int = (value * context.resources.displayMetrics.density + 0.5f).toInt()
}

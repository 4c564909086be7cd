package ui.metrics

import android.content.Context

/** Converts density-independent pixels to pixels. */
object DensityUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

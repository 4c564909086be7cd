package ui.util

import android.content.Context

/** [ui.metrics.DensityUtils] under the name its callers here use. */
object DensityUtils {
    fun dp2px(context: Context, dp: Int): Int = ui.metrics.DensityUtils.dpToPx(context, dp)
}

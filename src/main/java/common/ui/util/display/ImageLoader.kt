package common.ui.util.display

import android.content.Context

/** Display helpers: dp to pixels by the screen's density. */
object ImageLoader {
    fun dp(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

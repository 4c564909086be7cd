/*
 * Converts dp values to pixels using the display density of the context held by
 * AppComponentHolder.
 */
package app.util.ui

import app.base.framework.common.di.holder.AppComponentHolder

object DensityUtil {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dpToPx( dpValue: Float): Int {
        val context = AppComponentHolder.baseAppComponent.context
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, so 28.
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun dp2px(dpValue: Int): Int = dpToPx(dpValue.toFloat())
}

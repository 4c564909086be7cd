/*
 * Converts sp sizes to whole pixels using scaled density.
 */
package app.ui.metrics

import android.content.Context

/**
 * 维度工具类
 */
object Dimens {

  /**
   * 将sp值转换为px值
   */
  @JvmStatic
  fun spToPx(context: Context, sp: Float): Int {
    val scale = context.applicationContext.resources.displayMetrics.scaledDensity
    // Adding 0.5 before truncation rounds to nearest: 10sp at scale 1.5 gives 15.
    return (sp * scale + 0.5f).toInt()
  }

}

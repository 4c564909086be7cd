/*
 * Computes a view's rectangle from its window location, wrapping coordinates into the real display
 * size and shifting by a caller offset.
 */
package app.ui.metrics

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.strings.StringDecoder

/**
 * View位置工具类
 */
object ViewPositions {

  /**
   * 获取View在窗口中的位置（按屏幕尺寸取模），并按给定偏移量平移
   */
  @JvmStatic
  fun getBoundsInScreen(view: View, offsetX: Int, offsetY: Int): Rect {
    val xy = intArrayOf(0, 0)
    view.getLocationInWindow(xy)
    val metrics1 = view.context.getSystemService(StringDecoder.decode(byteArrayOf(), 99)) as WindowManager

    val displayMetrics1 = DisplayMetrics()
    metrics1.defaultDisplay.getRealMetrics(displayMetrics1)

    val width = displayMetrics1.widthPixels
    val metrics = view.context.getSystemService(StringDecoder.decode(byteArrayOf(), 234)) as WindowManager

    val displayMetrics = DisplayMetrics()
    metrics.defaultDisplay.getRealMetrics(displayMetrics)

    val height = displayMetrics.heightPixels

    // A negative remainder gets one width or height added, e.g. x=-100 with width 1080 gives 980.
    var xx = xy[0] % width
    var yy = xy[1] % height
    xx += if (xx >= 0) 0 else width
    yy += if (yy >= 0) 0 else height

    val rect = Rect()
    // Sets left, top, right and bottom from the measured size, so the view needs a prior measure
    // pass.
    rect[xx, yy, xx + view.measuredWidth] = yy + view.measuredHeight
    rect.offset(-offsetX, -offsetY)
    return rect
  }

}

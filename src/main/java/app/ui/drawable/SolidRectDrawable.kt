/*
 * Fills its bounds with one solid color and reports a square intrinsic size, width by width. The
 * paint and rect are built lazily through the shared factories on the first draw with a non-zero
 * color. Each draw then copies the current bounds into the rect.
 */
package app.ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class SolidRectDrawable(
    @JvmField val width: Int
) : Drawable() {
    /**
     * init sets this from width, so the intrinsic size is always square.
     */
    private val height: Int
    var color:Int = 0
    private val paint: Paint by lazy(PaintFactory)
    private val rect: Rect by lazy(RectFactory)

    override fun draw(canvas: Canvas) {
        if (color != 0) {
            paint.color = color
            rect.set(bounds)
            rect.left += 0
            rect.top += 0
            rect.right -= 0
            rect.bottom -= 0
            canvas.drawRect(rect, paint)
        }
    }
    init {
        height = width
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    /**
     * A color of 0 reports TRANSPARENT, which matches draw painting nothing.
     */
    override fun getOpacity() = if (color == 0) PixelFormat.TRANSPARENT else PixelFormat.TRANSLUCENT
    override fun getIntrinsicWidth(): Int {
        return width
    }

    override fun getIntrinsicHeight(): Int {
        return height
    }

}

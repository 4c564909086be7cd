/*
 * Fills its bounds with a settable color, with rounded corners when the radius is above one pixel.
 * onBoundsChange copies the bounds into a float rectangle. draw and getOutline use that rectangle
 * for the rounded case and the drawable's own bounds for the square case. Changing the radius
 * invalidates the drawable. The color is only read when draw runs.
 */
package app.ui.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import common.ui.util.display.ImageLoader

class RoundedDrawable(
    context: Context?,
    var color: Int
) : Drawable() {

    var scale = 1f
    /**
     * The radius starts at ImageLoader.dp(context, 2) when a context is given, otherwise at 5.
     */
    private var radius = if (context != null) ImageLoader.dp(context, 2).toFloat() else 5f
    /**
     * This is a float copy of the bounds; inside this class the name bounds means this field, not
     * getBounds().
     */
    private val bounds = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pressedState = intArrayOf(android.R.attr.state_pressed)
    val padding = Rect()
    val size = Point()
    init {
        paint.style = Paint.Style.FILL
    }

    var cornerRadius: Float get() = radius; set(value) = setRadius(value)

    /**
     * Invalidates only on a real change, so setting the same radius again causes no redraw.
     */
    fun setRadius(newRadius: Float) {
        if (radius != newRadius) {
            radius = newRadius
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        paint.color = color
        // A color of 0 is fully transparent, so the method skips drawing.
        if (paint.color == 0)
            return
        if (radius > 1) {
            canvas.drawRoundRect(bounds, radius, radius, paint)
        } else {
            canvas.drawRect(getBounds(), paint)
        }
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun isStateful(): Boolean {
        return super.isStateful()
    }

    /**
     * Falls back to 35 while size.x is not positive; for size (40, 0) the width is 40 and the
     * height is 35.
     */
    override fun getIntrinsicWidth(): Int {
        return if (size.x > 0) size.x else 35
    }

    override fun getIntrinsicHeight(): Int {
        return if (size.y > 0) size.y else 35
    }

    override fun getOutline(outline: Outline) {
        if (radius > 1) {
            outline.setRoundRect(
                bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt(),
                radius
            )
        } else {
            outline.setRect(getBounds())
        }
        // An outline alpha of 1 treats the shape as fully opaque when shadows are cast.
        outline.alpha = 1f
    }

    // Padding is only reported when all four sides are set.
    override fun getPadding(padding: Rect): Boolean {
        // For example, padding (8, 8, 8, 0) falls back to the base Drawable result.
        return if (this.padding.left != 0 && this.padding.top != 0 && this.padding.right != 0 && this.padding.bottom != 0) {
            padding.set(this.padding)
            true
        } else super.getPadding(
            padding
        )
    }

    override fun onStateChange(state: IntArray): Boolean {
        return false
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        if (bounds != null) {
            this.bounds.set(bounds)
        }
    }
}

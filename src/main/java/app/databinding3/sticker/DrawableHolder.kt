package app.databinding3.sticker

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable

/** A sticker: a drawable placed on a sticker view by its [matrix] (moved as the user drags it). */
class DrawableHolder(val drawable: Drawable) {
    val matrix = Matrix()

    val width: Int get() = drawable.intrinsicWidth.coerceAtLeast(1)
    val height: Int get() = drawable.intrinsicHeight.coerceAtLeast(1)

    /** The sticker's bounds on the view. */
    fun bounds(): RectF = RectF(0f, 0f, width.toFloat(), height.toFloat()).also { matrix.mapRect(it) }

    fun contains(x: Float, y: Float): Boolean = bounds().contains(x, y)

    fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        canvas.restore()
    }
}

package app.ui.widget.view.progress.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock

/** A progress bar's spinning loading arc (its indeterminate drawable): a quarter arc that turns once a second. */
class LoadingProgressDrawable : Drawable(), Animatable {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = 0xFFFFFFFF.toInt()
    }
    private val arc = RectF()
    private var startTime = 0L
    private var running = false

    override fun draw(canvas: Canvas) {
        val inset = paint.strokeWidth / 2
        arc.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
        val angle = if (running) (SystemClock.uptimeMillis() - startTime) % 1000 * 360f / 1000 else 0f
        canvas.drawArc(arc, angle, 90f, false, paint)
        if (running) invalidateSelf()
    }

    override fun start() {
        startTime = SystemClock.uptimeMillis()
        running = true
        invalidateSelf()
    }

    override fun stop() {
        running = false
    }

    override fun isRunning(): Boolean = running

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

/*
 * Draws a vertical slider as a rounded track, a fill rising from the bottom, and a circular thumb,
 * and turns drags into a progress value. A styled boolean attribute picks the maximum, either 255
 * or 10. The drawing, touch and setter paths each recompute maxProgress from it before use, since
 * the field starts at 0. Touch input flows through updateProgressFromY into setProgress2, which
 * notifies the PositionListener, while setProgress updates without notifying.
 */
package app.widget5

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.common.text.codec.strings.StringDecoder
import app.gallery.R
import app.gallery.callback.PositionListener
import ui.metrics.DensityUtils as ImageLoader

class VerticalSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // Các hằng số
    private val trackWidth = ImageLoader.dpToPx(this.context, VSeekBarDefaults.DEFAULT_TRACK_WIDTH_DP)
    private val trackColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 43))
    private val progressColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 62))
    private val thumbColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 239))


    // true: progress runs from 0 to 255, otherwise from 0 to 10
    private var fullRange: Boolean = false
    /**
     * Shared by all three shapes; its color is reassigned before each draw call.
     */
    private val paint = Paint()
    /**
     * Kept within 0 to maxProgress by applyProgress.
     */
    private var progress: Int = 0
    private var maxProgress: Int = 0

    private var progressCallback: PositionListener? = null

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.VSeekBar
        ).apply {
            fullRange = getBoolean(R.styleable.VSeekBar_seek_bar_boolean, false)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            // Half the view width, so the track ends are fully rounded and the thumb diameter
            // equals the view width.
            val cornerRadius = width.toFloat() / 2
            val drawEndY = width / 2
            val startXAxis = (width - trackWidth) / 2
            val endXBackground = width - startXAxis
            val backgroundRect = RectF(
                startXAxis.toFloat(),
                0f,
                endXBackground.toFloat(),
                height.toFloat()
            )
            paint.color = trackColor
            canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, paint)

            maxProgress = if (fullRange) 255 else 10
            val progressStartX = (width - trackWidth) / 2
            val progressEndX = width - startXAxis

            paint.color = progressColor
            // Top edge of the fill, measured from the top. For example, progress 5 of 10 on a 200
            // px tall view gives 100.
            val progressEndY = height - progress.toFloat() / maxProgress * height
            val progressRect = RectF(
                progressStartX.toFloat(),
                progressEndY,
                progressEndX.toFloat(),
                height.toFloat()
            )

            // Skips the fill while it is shorter than the corner radius. With width 40 and height
            // 200 on the 0 to 10 scale, progress 1 gives 180, which is not below 180, so only
            // progress 2 and above draw it.
            if (progressEndY < height - cornerRadius) {
                canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint)
            }

            maxProgress = if (fullRange) 255 else 10
            val cx = width / 2
            val startCenterY = width / 2
            val endCenterY = height - drawEndY
            // Keeps the thumb center between one radius from the top and one radius from the
            // bottom.
            val centerY = progressY(startCenterY, endCenterY, height - progress.toFloat() / maxProgress * height)

            paint.color = thumbColor
            canvas.drawCircle(cx.toFloat(), centerY.toFloat(), drawEndY.toFloat(), paint)
        }
    }

    /**
     * Returns startY at or above the top limit, startY plus positionY in the middle range, and
     * endY otherwise. With width 40 and height 200, a position of 100 yields 120.
     */
    private fun progressY(startY: Int, endY: Int, positionY: Float): Number {
        return when {
            positionY <= startY -> startY
            positionY > startY && positionY <= endY - startY -> startY + positionY
            else -> endY
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        maxProgress = if (fullRange) 255 else 10
        // Only move and up are handled, so a tap without dragging still sets progress on release.
        when (event?.action) {
            MotionEvent.ACTION_MOVE -> {
                val yPosition = event.y
                updateProgressFromY(yPosition)
            }

            MotionEvent.ACTION_UP -> {
                val yPosition = event.y
                updateProgressFromY(yPosition)
            }
        }

        // Trả về true để cho biết sự kiện chạm đã được xử lý.
        if (event == null || event.y < height) {
            return true
        }

        // Reached only for a non-null event at or below the bottom edge.
        return false
    }

    /**
     * Path used for touch input: clamps, redraws, then reports the value it was given to the
     * listener.
     */
    private fun setProgress2(newProgress: Int) {
        applyProgress(newProgress)
        progressCallback?.onPositionSelected(newProgress)
    }

    fun setOnProgressCallback(callback: PositionListener) {
        progressCallback = callback
    }

    /**
     * For callers setting progress from code; no listener is notified.
     */
    fun setProgress(newProgress: Int) {
        applyProgress(newProgress)
        invalidate()
    }

    fun applyProgress(newProgress: Int) {
        maxProgress = if (fullRange) 255 else 10
        // Clamps the value, so 300 on the 0 to 255 scale becomes 255 and -3 becomes 0.
        progress = when {
            newProgress >= maxProgress -> maxProgress
            newProgress <= 0 -> 0
            else -> newProgress
        }
        invalidate()
    }

    fun updateProgressFromY(yPosition: Float) {
        maxProgress = if (fullRange) 255 else 10
        val adjustedY = when {
            yPosition < 0 -> 0f
            yPosition > height -> height.toFloat()
            else -> yPosition
        }
        // Distance from the bottom as a fraction of height. On a 200 px view with max 10, y = 50
        // gives 7.5, which is truncated to 7. A zero height gives NaN, which toInt turns into 0.
        val newProgress = ((height - adjustedY) / height) * maxProgress
        setProgress2(newProgress.toInt())
    }

    object VSeekBarDefaults {
        /**
         * Converted to pixels once per view to set the track width.
         */
        const val DEFAULT_TRACK_WIDTH_DP = 13
    }
}

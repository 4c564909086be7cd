package ui.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import app.databinding3.sticker.DrawableHolder

/**
 * The background editor's picture layer: stickers (the cut-out picture) drawn over the view, placed
 * centred and fitted when loaded; the user drags the touched one while [canDrag] is set and the view is
 * not [frozen]; while [isEditing] the chosen sticker is framed.
 */
class StickerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var isEditing = false
    var canDrag = false
    var frozen = false

    val stickers = mutableListOf<DrawableHolder>()
    var selectedItem: DrawableHolder? = null

    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2f
    }
    private var lastX = 0f
    private var lastY = 0f

    /** Adds [sticker], fitted inside the view and centred, and selects it; [shape] is the frame kind (1: none). */
    fun loadWatermark(sticker: DrawableHolder, shape: Int) {
        if (width > 0 && height > 0) {
            val scale = minOf(width.toFloat() / sticker.width, height.toFloat() / sticker.height, 1f)
            sticker.matrix.setScale(scale, scale)
            sticker.matrix.postTranslate((width - sticker.width * scale) / 2f, (height - sticker.height * scale) / 2f)
        }
        stickers += sticker
        selectedItem = sticker
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (sticker in stickers) {
            sticker.draw(canvas)
        }
        val selected = selectedItem
        if (isEditing && selected != null) {
            canvas.drawRect(selected.bounds(), framePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!canDrag || frozen) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                selectedItem = stickers.lastOrNull { it.contains(event.x, event.y) }
                lastX = event.x
                lastY = event.y
                invalidate()
                return selectedItem != null
            }
            MotionEvent.ACTION_MOVE -> {
                selectedItem?.let {
                    it.matrix.postTranslate(event.x - lastX, event.y - lastY)
                    lastX = event.x
                    lastY = event.y
                    invalidate()
                }
            }
        }
        return true
    }
}

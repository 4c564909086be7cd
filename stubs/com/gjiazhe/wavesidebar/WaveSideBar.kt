// Stand-in for WaveSideBar (com.gjiazhe:wavesidebar, not served by Maven Central): a plain side index bar that
// draws its letters one under another and tells its listener the letter under the finger; no wave animation.
package com.gjiazhe.wavesidebar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class WaveSideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun interface OnSelectIndexItemListener {
        fun onSelectIndexItem(index: String)
    }

    private var indexItems: Array<out String> = emptyArray()
    private var listener: OnSelectIndexItemListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    fun setIndexItems(vararg items: String) {
        indexItems = items
        invalidate()
    }

    fun setOnSelectIndexItemListener(listener: OnSelectIndexItemListener?) {
        this.listener = listener
    }

    fun setTextColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setTextSize(size: Float) {
        paint.textSize = size
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (indexItems.isEmpty()) return
        val itemHeight = height.toFloat() / indexItems.size
        indexItems.forEachIndexed { i, item ->
            canvas.drawText(item, width / 2f, itemHeight * i + itemHeight / 2f + paint.textSize / 2f, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (indexItems.isEmpty() || height == 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val i = (event.y / height * indexItems.size).toInt().coerceIn(0, indexItems.size - 1)
                listener?.onSelectIndexItem(indexItems[i])
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}

/*
 * Button that, before each draw, measures its text plus one compound drawable and shifts the
 * canvas so the pair sits centred.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

class DrawableCenterButton(context: Context, set: AttributeSet) : AppCompatButton(context, set) {
    override fun onDraw(canvas: Canvas?) {
        // Must run before super.onDraw so the translation applies to the text and drawable that
        // super paints.
        centerDrawableOnCanvas(canvas)
        super.onDraw(canvas)
    }

    // Shifts the canvas so that the text and its left (or right) drawable are centred together
    fun centerDrawableOnCanvas(canvas: Canvas?): Canvas? {
        val drawable = compoundDrawables
        if (drawable != null) {
            val drawableLeft = drawable[0] ?: drawable[2]
            val textWidth = paint.measureText(text.toString())
            val drawablePadding = textWidth + (drawableLeft?.intrinsicWidth ?: 0) + compoundDrawablePadding
            setPadding(0, 0, (width - drawablePadding).toInt(), 0)
            // Example: width 300, text 100, icon 40 and padding 10 give 150 of content, so the
            // canvas shifts by 75.
            val left = (width - drawablePadding) / 2
            canvas?.translate(left, 0F)
        }
        return canvas
    }
}

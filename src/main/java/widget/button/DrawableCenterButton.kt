/*
 * Centers the compound icon and the label as one group inside the button. It measures both, then
 * shifts the canvas before the standard drawing runs.
 */
package widget.button

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

// Draws the left (or else right) compound drawable and the text centered together in the button.
class DrawableCenterButton(context: Context, attributeSet: AttributeSet) : AppCompatButton(context, attributeSet) {
    override fun onDraw(canvas: Canvas?) {
        val drawable = compoundDrawables
        if (drawable != null) {
            // The left drawable is used, or the right one when there is no left drawable; with
            // neither, only the text width counts.
            val drawLeft: Drawable? = drawable[0] ?: drawable[2]
            val textWidth: Float = paint.measureText(text.toString())
            val drawWidth: Int = drawLeft?.intrinsicWidth ?: 0
            val compoundWidth = textWidth + drawWidth + compoundDrawablePadding
            // The leftover width becomes right padding, and half of it becomes the shift: width
            // 300, text 100, icon 40 and gap 10 give 150 padding and a 75px shift.
            setPadding(0, 0, (width - compoundWidth).toInt(), 0)
            val leftOffSet = (width - compoundWidth) / 2
            canvas?.translate(leftOffSet, 0F)
        }
        super.onDraw(canvas)
    }
}

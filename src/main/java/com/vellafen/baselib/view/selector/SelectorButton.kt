/*
 * A button that drops to 80% opacity while pressed or selected and returns to full opacity
 * otherwise.
 */
package com.vellafen.baselib.view.selector

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

class SelectorButton(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : AppCompatButton(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    fun setDimmed(dimmed: Boolean) {
        this.alpha = if (dimmed) {
            0.8f
        } else {
            1f
        }
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // Each state change calls setDimmed with only its own flag. Releasing a press therefore
        // restores full opacity even while the button is selected.
        setDimmed(pressed)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setDimmed(selected)
    }
}

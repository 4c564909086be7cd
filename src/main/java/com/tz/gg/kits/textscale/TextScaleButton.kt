/*
 * A button that forwards base text size changes to a TextScaleDelegate and ties the delegate to
 * the window lifecycle, calling onAttach after attach and onDetach after detach, both skipped in
 * the layout editor preview.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import core.ui.kit.widget.textscale.TextScaleDelegate

class TextScaleButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {
    @JvmField
    val delegate = TextScaleDelegate(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            delegate.onAttach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            delegate.onDetach()
        }
    }

    fun setBaseTextSize(baseSizePx: Float) {
        delegate.setBaseTextSize(baseSizePx)
    }
}

/*
 * A text view that shares its sizing with a TextScaleDelegate: base-size and scaled-size calls
 * pass straight through, and the delegate is attached and detached with the window, except in the
 * layout editor preview.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import core.text.secure.strings.decode.ByteStringDecoder
import core.text.secure.strings.decode.StringDecoder

import core.ui.kit.widget.log.util.Logger
import core.ui.kit.widget.textscale.TextScaleDelegate

/**
 * 支持字体缩放的TextView
 */
class TextScaleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    @JvmField
    val delegate = TextScaleDelegate(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The log entry is written before the edit-mode check, so it also runs in the preview.
        Logger.log(StringDecoder.decode(byteArrayOf(), 155), StringDecoder.decode(byteArrayOf(), 187))
        if (!isInEditMode) {
            delegate.onAttach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger.log(ByteStringDecoder.decode(byteArrayOf(), 155), StringDecoder.decode(byteArrayOf(), 134))
        if (!isInEditMode) {
            delegate.onDetach()
        }
    }

    /**
     * Passes applyTimes and base unchanged to the delegate; no checks are made here.
     */
    fun setTextSizeScaled(applyTimes: Int, base: Float) {
        delegate.setTextSizeScaled(applyTimes, base)
    }

    fun setBaseTextSize(baseSizePx: Float) {
        delegate.setBaseTextSize(baseSizePx)
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 185)
    }
}

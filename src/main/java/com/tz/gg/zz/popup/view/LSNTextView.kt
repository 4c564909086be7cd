/*
 * Shows a label built once at construction from shared settings: the stored label, a hyphen, then
 * 1 or 0 for the enabled flag, so label abc when enabled reads abc-1. The text color comes from a
 * decoded string.
 */
package com.tz.gg.zz.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import core.common.text.codec.strings.StringDecoder
import core.settings.store.holder.SettingsHolder
import widget.text.color.applyTextColor

class LSNTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        val settings = SettingsHolder
        text = settings.getLabel() + "-" + (if (settings.getEnabled()) 1 else 0)
        applyTextColor(
            this,
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 115))
        )
    }
}

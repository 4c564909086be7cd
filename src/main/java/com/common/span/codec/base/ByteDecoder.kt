// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.common.span.codec.base

object ByteDecoder {
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: String?): String = ""
    fun buildWithDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun finishWithDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    /** Colours [text] from [start] to [end] with [color] (not a hidden string: the span setter of app.support.span.helper). */
    fun setColorSpan(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        app.support.span.helper.ByteDecoder.setColor(color, text, start, end, flags)

    /** Sets the typeface [style] (e.g. Typeface.BOLD) on [text] from [start] to [end] (the span setter of app.support.span.helper). */
    fun setStyleSpan(style: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        app.support.span.helper.ByteDecoder.setStyle(style, text, start, end, flags)
}

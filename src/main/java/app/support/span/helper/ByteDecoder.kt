package app.support.span.helper

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Span setters the scene cards call on their texts (AntivirusScenes: the highlighted part of the card's summary). */
object ByteDecoder {
    /** Colours [text] from [start] to [end] with [color]. */
    fun setColor(color: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(ForegroundColorSpan(color), start, end, flags)
    }

    /** Gives [text] from [start] to [end] the typeface [style] (bold, italic...). */
    fun setStyle(style: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(StyleSpan(style), start, end, flags)
    }
}

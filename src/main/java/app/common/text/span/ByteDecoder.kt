// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.common.text.span

object ByteDecoder {
    fun newBuilder(bytes: ByteArray, mask: Int, arg: Any?): StringBuilder = StringBuilder()
    fun appendDecoded(bytes: ByteArray, mask: Int, arg: Any?, extra: Any?): String = ""
    fun buildWithDecoded(bytes: ByteArray, mask: Int, arg: Any?): String = ""

    /** Colours [text] from [start] to [end] with [color] (not a hidden string: the span setter of app.support.span.helper). */
    fun setColorSpan(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        app.support.span.helper.ByteDecoder.setColor(color, text, start, end, flags)

    /** Sets the typeface [style] (e.g. Typeface.BOLD) on [text] from [start] to [end] (the span setter of app.support.span.helper). */
    fun setStyleSpan(style: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        app.support.span.helper.ByteDecoder.setStyle(style, text, start, end, flags)
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.decode.core

object ByteDecoder {
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""

    /** Colours [text] from [start] to [end] with [color] (a foreground colour span with the given [flags]). */
    fun setColorSpan(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(android.text.style.ForegroundColorSpan(color), start, end, flags)
    }
}

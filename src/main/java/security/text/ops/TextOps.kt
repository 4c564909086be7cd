// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package security.text.ops

object TextOps {
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    fun appendDecodedAndBuild(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""

    /** Colours the text of [span] from [start] to [end] (not a hidden string: a plain span setter). */
    fun setColorSpan(color: Int, span: android.text.Spannable, start: Int, end: Int, flags: Int) {
        span.setSpan(android.text.style.ForegroundColorSpan(color), start, end, flags)
    }
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.support.text.builder

object ByteDecoder {
    fun decodeWith(bytes: ByteArray, mask: Int, arg: Any?): String = ""

    /** A builder started with [text], for the path the decode call completes. */
    fun startBuilder(text: String): StringBuilder = StringBuilder(text)

    /** A builder holding [text] followed by [separator]. */
    fun withSeparator(text: String, separator: Char): StringBuilder = StringBuilder(text).append(separator)
}

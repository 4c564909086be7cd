// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.base.paths.codec.text

object ByteDecoder {
    fun decode(bytes: ByteArray, mask: Int, arg: Any?): String = ""

    /** A builder started with [text], for the path the decode call completes. */
    fun createBuilder(text: String): StringBuilder = StringBuilder(text)
}

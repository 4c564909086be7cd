// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.text

object ByteDecoder {
    fun appendDecodedAndBuild(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun finishDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""

    /** Appends [text] and [end] to [builder] and returns the whole (a concatenation, no hidden string). */
    fun appendAndBuild(builder: StringBuilder, text: String, end: Char): String =
        app.util.outline.strings.ByteDecoder.finishWithChar(builder, text, end)
}

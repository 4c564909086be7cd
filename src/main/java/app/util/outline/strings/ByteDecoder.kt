// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.outline.strings

object ByteDecoder {
    fun finishDecodedWith(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: String?): String = ""
    fun completeDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun completeDecodedWith(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: String?): String = ""
    fun finishDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""

    /** Appends [text] and [end] to [builder] and returns the whole (a concatenation, no hidden string). */
    fun finishWithChar(builder: StringBuilder, text: String, end: Char): String = builder.append(text).append(end).toString()
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.core.codec

object ByteDecoder {
    fun unmask(bytes: ByteArray, mask: Int) {}
    fun decodedText(): String = ""
}

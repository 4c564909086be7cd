// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.codec.core.decode

object StringDecoder {
    fun decodeBytes(bytes: ByteArray, mask: Int): String = ""
}

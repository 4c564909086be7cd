// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package shared.strings.codec.decode.impl.util

object StringDecoder {
    fun decodeString(bytes: ByteArray, mask: Int): String = ""
}

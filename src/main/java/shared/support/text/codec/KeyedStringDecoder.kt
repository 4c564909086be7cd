// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package shared.support.text.codec

object KeyedStringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

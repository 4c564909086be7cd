// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package shared.util.text.codec

object ByteStringsDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

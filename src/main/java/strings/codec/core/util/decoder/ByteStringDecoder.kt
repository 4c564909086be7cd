// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package strings.codec.core.util.decoder

object ByteStringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package text.codec.util.decode.core

object ByteStringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package lib.support.text.codec.strings

object ByteStringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

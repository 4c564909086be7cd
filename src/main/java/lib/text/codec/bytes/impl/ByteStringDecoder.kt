// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package lib.text.codec.bytes.impl

object ByteStringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

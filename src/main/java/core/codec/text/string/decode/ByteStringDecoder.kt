// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package core.codec.text.string.decode

object ByteStringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

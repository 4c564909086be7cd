// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package core.crypto.text.decode.bytes

object ByteStringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

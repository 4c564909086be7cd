// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package guard.text.codec.internal

object ByteStringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

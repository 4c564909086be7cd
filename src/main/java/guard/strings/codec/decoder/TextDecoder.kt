// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package guard.strings.codec.decoder

object TextDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package shared.text.codec.alt

object AltStringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

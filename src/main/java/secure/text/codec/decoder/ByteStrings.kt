// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package secure.text.codec.decoder

object ByteStrings {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package strings.crypto.codec.text

object StringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

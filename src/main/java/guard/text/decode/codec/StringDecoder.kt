// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package guard.text.decode.codec

object StringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

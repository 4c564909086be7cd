// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package lib.codec.text.strings

object StringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

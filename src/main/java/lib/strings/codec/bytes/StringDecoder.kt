// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package lib.strings.codec.bytes

object StringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

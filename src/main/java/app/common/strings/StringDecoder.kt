// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.common.strings

object StringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
    fun decodeString(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package strings.decode

object StringDecoder {
    fun ByteStrings2(bytes: ByteArray, mask: Int): String = ""
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

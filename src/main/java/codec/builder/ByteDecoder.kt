// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package codec.builder

object ByteDecoder {
    fun decodeInto(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: String?): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.builder

object ByteDecoder {
    fun finish(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun appendInt(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Int): String = ""
    fun appendValue(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    fun appendString(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

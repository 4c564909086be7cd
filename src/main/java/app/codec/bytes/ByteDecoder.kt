// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.codec.bytes

object ByteDecoder {
    fun checkFlag(bytes: ByteArray, mask: Int, arg: Any?): Boolean = false
    fun decodeAndBuild(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    fun appendAndBuild(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

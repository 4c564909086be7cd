// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.stream.bytes

object ByteDecoder {
    fun appendAndBuild(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun decodeToString(bytes: ByteArray, mask: Int, out: ByteArray, arg: Any?): String = ""
}

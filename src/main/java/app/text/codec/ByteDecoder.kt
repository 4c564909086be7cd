// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.codec

object ByteDecoder {
    fun decodeAppend(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: String?): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.builder.codec

object ByteDecoder {
    fun appendWithText(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    fun appendWithNumber(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

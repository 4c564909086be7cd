// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.builder.codec

object DecodingAppender {
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Int): String = ""
}

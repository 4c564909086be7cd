// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.append.core

object DecodingAppender {
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Int): String = ""
}

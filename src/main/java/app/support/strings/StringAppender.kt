// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.support.strings

object StringAppender {
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.builder.impl

object TextAppender {
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

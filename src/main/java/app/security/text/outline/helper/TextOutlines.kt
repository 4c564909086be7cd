// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.security.text.outline.helper

object TextOutlines {
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    fun buildDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

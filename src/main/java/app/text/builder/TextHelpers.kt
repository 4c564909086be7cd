// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.builder

object TextHelpers {
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: String?): String = ""
    fun appendValue(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Int): String = ""
    fun appendNumber(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Int): String = ""
}

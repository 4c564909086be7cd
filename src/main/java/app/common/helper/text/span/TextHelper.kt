// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.common.helper.text.span

object TextHelper {
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    fun finishDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

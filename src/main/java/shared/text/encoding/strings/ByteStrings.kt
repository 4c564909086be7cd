// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package shared.text.encoding.strings

object ByteStrings {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.bytes

object ByteText {
    fun decodeWith(bytes: ByteArray, mask: Int, out: ByteArray, arg: Any?): String = ""
}

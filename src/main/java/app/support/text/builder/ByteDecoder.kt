// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.support.text.builder

object ByteDecoder {
    fun decodeWith(bytes: ByteArray, mask: Int, arg: Any?): String = ""
}

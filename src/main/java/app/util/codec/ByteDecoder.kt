// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.codec

object ByteDecoder {
    fun evaluate(bytes: ByteArray, mask: Int, arg: Any?): Boolean = false
}

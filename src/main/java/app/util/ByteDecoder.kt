// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util

object ByteDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

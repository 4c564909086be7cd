// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package lib.text.decode.util

object TextDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

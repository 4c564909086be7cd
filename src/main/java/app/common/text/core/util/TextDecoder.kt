// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.common.text.core.util

object TextDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

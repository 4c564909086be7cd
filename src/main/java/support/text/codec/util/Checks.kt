// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package support.text.codec.util

object Checks {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

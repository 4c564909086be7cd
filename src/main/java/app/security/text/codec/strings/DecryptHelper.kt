// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.security.text.codec.strings

object DecryptHelper {
    fun decrypt(bytes: ByteArray, mask: Int): String = ""
}

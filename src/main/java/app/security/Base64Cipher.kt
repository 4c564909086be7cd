// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.security

object Base64Cipher {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package shared.security

object StringCipher {
    fun decrypt(bytes: ByteArray, mask: Int): String = ""
}

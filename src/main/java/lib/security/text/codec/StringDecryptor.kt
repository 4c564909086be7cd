// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package lib.security.text.codec

object StringDecryptor {
    fun decrypt(bytes: ByteArray, mask: Int): String = ""
}

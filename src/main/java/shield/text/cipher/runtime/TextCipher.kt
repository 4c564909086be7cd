// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package shield.text.cipher.runtime

object TextCipher {
    fun decrypt(bytes: ByteArray, mask: Int): String = ""
}

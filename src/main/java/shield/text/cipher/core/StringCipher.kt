// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package shield.text.cipher.core

object StringCipher {
    fun decrypt(bytes: ByteArray, mask: Int): String = ""
}

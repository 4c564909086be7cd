// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package guard.text.cipher.runtime

object StringCipher {
    fun decode(bytes: ByteArray, mask: Int): String = ""
    fun decrypt(bytes: ByteArray, mask: Int): String = ""
}

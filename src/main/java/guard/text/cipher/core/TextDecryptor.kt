// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package guard.text.cipher.core

object TextDecryptor {
    fun ByteStrings2(bytes: ByteArray, mask: Int): String = ""
}

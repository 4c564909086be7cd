// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package strings.cipher.text.util

object StringCipher {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package shield.text.cipher.bytes.core

object StringCipher {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

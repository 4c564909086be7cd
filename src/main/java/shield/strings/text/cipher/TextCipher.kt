// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package shield.strings.text.cipher

object TextCipher {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

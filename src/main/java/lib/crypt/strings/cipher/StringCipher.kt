// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package lib.crypt.strings.cipher

object StringCipher {
    fun decrypt(bytes: ByteArray, mask: Int): String = ""
}

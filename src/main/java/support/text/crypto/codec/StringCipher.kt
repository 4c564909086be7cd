// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package support.text.crypto.codec

object StringCipher {
    fun decrypt(bytes: ByteArray, mask: Int): String = ""
}

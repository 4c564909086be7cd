// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package guard.strings.codec.runtime

object StringCipher {
    fun decrypt(bytes: ByteArray, mask: Int): String = ""
}

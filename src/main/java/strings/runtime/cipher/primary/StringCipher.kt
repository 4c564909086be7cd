// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package strings.runtime.cipher.primary

object StringCipher {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

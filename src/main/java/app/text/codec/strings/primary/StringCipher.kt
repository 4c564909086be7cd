// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.codec.strings.primary

object StringCipher {
    fun decrypt(bytes: ByteArray, mask: Int): String = ""
}

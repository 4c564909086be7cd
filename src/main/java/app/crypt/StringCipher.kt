// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.crypt

object StringCipher {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

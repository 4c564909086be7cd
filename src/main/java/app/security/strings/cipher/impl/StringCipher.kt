// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.security.strings.cipher.impl

object StringCipher {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

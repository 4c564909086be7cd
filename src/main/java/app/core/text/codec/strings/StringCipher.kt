// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.core.text.codec.strings

object StringCipher {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

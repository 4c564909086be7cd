// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.codec.core.impl

object TextCipher {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package base.text.crypt.codec

object StringCipher {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package guard.text.codec.xor

object StringCipher {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

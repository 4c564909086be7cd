// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package lib.strings.crypt.codec

object TextDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

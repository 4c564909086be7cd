// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package lib.text.strings.codec

object TextDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

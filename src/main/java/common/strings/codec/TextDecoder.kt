// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package common.strings.codec

object TextDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

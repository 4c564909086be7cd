// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package lib.common.text.cipher

object TextDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

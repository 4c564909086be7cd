// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.common.text.codec.decode

object TextDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.codec.impl.text

object TextDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.primary.codec.impl

object TextDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.guard.strings.codec.text

object ByteStringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

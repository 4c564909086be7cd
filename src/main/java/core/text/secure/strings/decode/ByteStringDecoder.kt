// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package core.text.secure.strings.decode

object ByteStringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package core.text.secure.strings.decode

object StringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

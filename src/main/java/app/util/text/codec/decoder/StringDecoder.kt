// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.text.codec.decoder

object StringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

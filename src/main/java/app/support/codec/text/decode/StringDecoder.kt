// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.support.codec.text.decode

object StringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

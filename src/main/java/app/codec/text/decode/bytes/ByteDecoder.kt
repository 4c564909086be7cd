// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.codec.text.decode.bytes

object ByteDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.support.crypto.strings.codec

object StringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

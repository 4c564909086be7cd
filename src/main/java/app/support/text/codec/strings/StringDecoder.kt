// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.support.text.codec.strings

object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

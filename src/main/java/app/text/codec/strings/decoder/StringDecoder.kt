// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.codec.strings.decoder

object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

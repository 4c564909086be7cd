// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.strings.codec.runtime

object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

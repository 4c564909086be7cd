// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.text.codec.core

object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.core.util.text.decode

object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

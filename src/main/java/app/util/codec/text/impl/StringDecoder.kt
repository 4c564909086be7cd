// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.codec.text.impl

object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

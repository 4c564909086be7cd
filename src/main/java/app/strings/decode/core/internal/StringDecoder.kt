// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.decode.core.internal

object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

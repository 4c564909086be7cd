// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.codec.impl.core

object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

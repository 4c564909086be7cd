// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.decoding.codec.impl

object TextDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

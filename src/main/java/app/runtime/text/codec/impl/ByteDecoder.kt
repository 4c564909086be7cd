// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.runtime.text.codec.impl

object ByteDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

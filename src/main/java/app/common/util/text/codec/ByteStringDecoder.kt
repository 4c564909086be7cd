// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.common.util.text.codec

object ByteStringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

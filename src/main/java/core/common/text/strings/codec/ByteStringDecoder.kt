// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package core.common.text.strings.codec

object ByteStringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

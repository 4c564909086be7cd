// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package common.strings.codec.runtime.decoder

object ByteStringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package textcodec.runtime.decode.bytes

object ByteStringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

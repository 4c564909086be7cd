// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package feature.util.text.codec.bytes

object ByteDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

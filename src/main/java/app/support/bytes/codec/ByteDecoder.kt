// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.support.bytes.codec

object ByteDecoder {
    @JvmStatic fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.support.bytes.codec

object ByteDecoder {
    @JvmStatic fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Int): String = ""
    /** A new StringBuilder that starts with [text]. */
    @JvmStatic fun builderOf(text: String?): StringBuilder = StringBuilder().append(text)
}

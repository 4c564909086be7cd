// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.bytes.decode

object ByteDecoder {
    fun appendDecoded(bytes: ByteArray, mask: Int, arg: Any?, extra: String?): String = ""
}

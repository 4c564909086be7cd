// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.format.builder

object ByteDecoder {
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

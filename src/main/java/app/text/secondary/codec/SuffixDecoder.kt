// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.secondary.codec

object SuffixDecoder {
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package support.text.strings.codec

object ByteStringCodec {
    fun decodeText(bytes: ByteArray, mask: Int): String = ""
}

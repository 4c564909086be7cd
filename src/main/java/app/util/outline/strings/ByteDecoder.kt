// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.outline.strings

object ByteDecoder {
    fun finishDecodedWith(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: String?): String = ""
    fun completeDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun completeDecodedWith(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: String?): String = ""
    fun finishDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.text

object ByteDecoder {
    fun appendDecodedAndBuild(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun finishDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

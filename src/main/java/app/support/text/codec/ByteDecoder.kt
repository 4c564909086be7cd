// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.support.text.codec

object ByteDecoder {
    fun decodeAndBuild(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

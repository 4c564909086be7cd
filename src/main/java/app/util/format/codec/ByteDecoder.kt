// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.format.codec

object ByteDecoder {
    fun decodeAndBuild(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

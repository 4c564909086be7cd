// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.strings.codec

object ByteDecoder {
    fun finish(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun complete(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

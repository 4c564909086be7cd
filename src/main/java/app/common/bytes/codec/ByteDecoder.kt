// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.common.bytes.codec

object ByteDecoder {
    fun append(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Int): String = ""
}

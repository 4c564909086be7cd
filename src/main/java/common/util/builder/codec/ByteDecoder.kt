// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package common.util.builder.codec

object ByteDecoder {
    fun finish(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.common.strings.builder

object ByteDecoder {
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

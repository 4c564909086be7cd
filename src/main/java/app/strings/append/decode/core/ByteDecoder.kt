// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.append.decode.core

object ByteDecoder {
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

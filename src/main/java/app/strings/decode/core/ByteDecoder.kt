// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.decode.core

object ByteDecoder {
    fun decode(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

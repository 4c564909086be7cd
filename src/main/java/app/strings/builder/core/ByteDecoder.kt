// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.builder.core

object ByteDecoder {
    fun decodeWith(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

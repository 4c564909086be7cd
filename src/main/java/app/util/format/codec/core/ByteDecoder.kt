// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.format.codec.core

object ByteDecoder {
    @JvmStatic fun decodeAppend(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

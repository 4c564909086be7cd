// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.decode.tagged.core

object ByteDecoder {
    @JvmStatic fun decodeTagged(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    @JvmStatic fun decodeOther(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.format.codec

object MessageCodec {
    @JvmStatic fun decodeAndConcat(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    @JvmStatic fun decodeAndAppend(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

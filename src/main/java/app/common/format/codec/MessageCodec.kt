// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.common.format.codec

object MessageCodec {
    @JvmStatic fun decodeWith(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

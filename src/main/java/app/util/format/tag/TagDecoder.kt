// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.format.tag

object TagDecoder {
    @JvmStatic fun decodeTag(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    @JvmStatic fun decodeTagWithSuffix(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

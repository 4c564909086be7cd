// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.message.codec

object MessageDecoder {
    @JvmStatic fun decodeTagged(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    @JvmStatic fun decodeTaggedAlt(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

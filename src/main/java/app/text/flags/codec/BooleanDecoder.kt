// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.flags.codec

object BooleanDecoder {
    @JvmStatic fun decodeBoolean(bytes: ByteArray, mask: Int, arg: Boolean?): Boolean = false
}

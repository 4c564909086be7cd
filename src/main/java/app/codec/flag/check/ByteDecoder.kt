// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.codec.flag.check

object ByteDecoder {
    @JvmStatic fun decodeBooleanFlag(bytes: ByteArray, mask: Int, arg: Boolean?): Boolean = false
    @JvmStatic fun decodeBoolean(bytes: ByteArray, mask: Int, arg: Boolean?): Boolean = false
}

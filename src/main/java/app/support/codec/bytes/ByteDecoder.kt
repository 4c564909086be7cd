// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.support.codec.bytes

object ByteDecoder {
    fun setIconOrDefault(bytes: ByteArray, mask: Int, arg: Any?, extra: Int) {}
    fun setIcon(bytes: ByteArray, mask: Int, arg: Any?, extra: Int) {}
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.codec.text.bytes

object ByteDecoder {
    fun decodeToBuilder(bytes: ByteArray, mask: Int, arg: Any?): StringBuilder = StringBuilder()
}

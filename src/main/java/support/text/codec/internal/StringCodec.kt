// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package support.text.codec.internal

object StringCodec {
    fun decodeString(bytes: ByteArray, mask: Int): String = ""
}

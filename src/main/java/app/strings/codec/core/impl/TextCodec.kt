// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.codec.core.impl

object TextCodec {
    fun decode(bytes: ByteArray, mask: Int): String = ""
    fun StringDecoder(bytes: ByteArray, mask: Int): String = ""
}

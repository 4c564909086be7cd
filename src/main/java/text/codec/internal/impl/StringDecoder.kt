// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package text.codec.internal.impl

object StringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

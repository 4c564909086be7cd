// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.codec.core.base

object StringCodec {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

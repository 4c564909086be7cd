// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package shared.text.codec.strings.impl

object StringCodec {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

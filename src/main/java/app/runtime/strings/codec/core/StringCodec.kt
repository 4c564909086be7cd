// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.runtime.strings.codec.core

object StringCodec {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

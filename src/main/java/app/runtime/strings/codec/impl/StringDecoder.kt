// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.runtime.strings.codec.impl

object StringDecoder {
    fun of(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.security.strings.codec.impl

object StringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
    fun decrypt(bytes: ByteArray, mask: Int): String = ""
}

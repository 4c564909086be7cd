// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.security.strings.decode.impl

object StringDecoder {
    fun decrypt(bytes: ByteArray, mask: Int): String = ""
}

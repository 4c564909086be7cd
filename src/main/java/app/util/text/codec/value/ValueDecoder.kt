// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.text.codec.value

object ValueDecoder {
    fun Windows2Mac(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.append.text.decode

object BuilderDecoder {
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

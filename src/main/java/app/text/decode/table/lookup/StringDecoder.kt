// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.decode.table.lookup

object StringDecoder {
    fun StringDecoder(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.support.text.codec.lookup

object StringLookup {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

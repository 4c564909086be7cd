// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.core.codec.lookup

object StringLookup {
    fun lookup(bytes: ByteArray, mask: Int): String = ""
}

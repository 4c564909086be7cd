// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.security.strings.lookup

object StringLookup {
    fun lookup(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.lookup.core.impl

object StringLookup {
    fun lookup(bytes: ByteArray, mask: Int): String = ""
}

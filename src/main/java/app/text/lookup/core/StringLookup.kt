// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.lookup.core

object StringLookup {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

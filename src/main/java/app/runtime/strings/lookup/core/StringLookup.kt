// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.runtime.strings.lookup.core

object StringLookup {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

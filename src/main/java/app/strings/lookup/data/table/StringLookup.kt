// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.lookup.data.table

object StringLookup {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

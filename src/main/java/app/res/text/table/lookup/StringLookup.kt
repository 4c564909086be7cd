// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.res.text.table.lookup

object StringLookup {
    fun lookup(bytes: ByteArray, mask: Int): String = ""
}

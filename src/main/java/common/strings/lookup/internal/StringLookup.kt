// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package common.strings.lookup.internal

object StringLookup {
    fun lookup(bytes: ByteArray, mask: Int): String = ""
}

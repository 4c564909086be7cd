// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.runtime.text

object StringLookup {
    fun lookup(bytes: ByteArray, mask: Int): String = ""
}

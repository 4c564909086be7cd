// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.strings.codec.table

object StringLookup {
    @JvmStatic fun lookup(bytes: ByteArray, mask: Int): String = ""
}

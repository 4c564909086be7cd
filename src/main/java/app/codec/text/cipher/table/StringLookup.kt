// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.codec.text.cipher.table

object StringLookup {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.text

object StringLookup {
    object StringDecoder {
        fun getString(bytes: ByteArray, mask: Int): String = ""
    }
}

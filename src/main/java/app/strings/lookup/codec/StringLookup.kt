// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.lookup.codec

object StringLookup {
    object StringDecoder {
        fun decode(bytes: ByteArray, mask: Int): String = ""
    }
}

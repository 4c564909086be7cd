// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package core.util.text.strings

object StringLookup {
    object StringDecoder {
        @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
    }
}

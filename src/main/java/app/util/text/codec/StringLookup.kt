// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.text.codec

object StringLookup {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
    object StringDecoder {
        @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
    }
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package text.codec

object ResIds {
    object StringDecoder {
        object StringDecoder {
            fun decode(bytes: ByteArray, mask: Int): String = ""
        }
    }
}

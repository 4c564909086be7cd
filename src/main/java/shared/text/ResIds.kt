// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package shared.text

object ResIds {
    object Strings {
        object StringDecoder {
            fun decode(bytes: ByteArray, mask: Int): String = ""
        }
    }
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package core.security.strings

object StringDecoder {
    object Decoders {
        object ByteStringDecoder {
            fun decode(bytes: ByteArray, mask: Int): String = ""
        }
        object DecryptHelper {
            fun decode(bytes: ByteArray, mask: Int): String = ""
        }
    }
}

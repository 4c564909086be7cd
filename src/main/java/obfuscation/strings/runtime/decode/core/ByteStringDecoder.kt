// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package obfuscation.strings.runtime.decode.core

object ByteStringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

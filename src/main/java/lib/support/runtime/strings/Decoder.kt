// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package lib.support.runtime.strings

object Decoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package core.text.codec.strings

object ByteStrings2 {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
    @JvmStatic fun get(bytes: ByteArray, mask: Int): String = ""
}

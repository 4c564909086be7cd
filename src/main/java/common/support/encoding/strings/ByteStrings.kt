// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package common.support.encoding.strings

object ByteStrings {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

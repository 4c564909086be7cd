// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package lib.util.strings.codec

object ByteStrings {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

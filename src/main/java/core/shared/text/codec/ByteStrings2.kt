// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package core.shared.text.codec

object ByteStrings2 {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

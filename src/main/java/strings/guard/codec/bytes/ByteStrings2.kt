// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package strings.guard.codec.bytes

object ByteStrings2 {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

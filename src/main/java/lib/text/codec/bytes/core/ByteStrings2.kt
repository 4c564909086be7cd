// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package lib.text.codec.bytes.core

object ByteStrings2 {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

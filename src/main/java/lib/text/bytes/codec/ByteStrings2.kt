// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package lib.text.bytes.codec

object ByteStrings2 {
    fun decryptBytes(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package support.text.crypt.keys.codec

object ByteStrings2 {
    fun unpack(bytes: ByteArray, mask: Int): String = ""
}

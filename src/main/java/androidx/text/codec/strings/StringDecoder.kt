// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package androidx.text.codec.strings

object StringDecoder {
    fun ByteStrings2(bytes: ByteArray, mask: Int): String = ""
}

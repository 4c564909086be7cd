// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package support.text.decode

object StringDecoder {
    fun ByteStrings2(bytes: ByteArray, mask: Int): String = ""
}

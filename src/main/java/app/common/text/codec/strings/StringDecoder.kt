// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.common.text.codec.strings

object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
    @JvmStatic fun decrypt(bytes: ByteArray, mask: Int): String = ""
}

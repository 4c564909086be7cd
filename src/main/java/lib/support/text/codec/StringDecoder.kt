// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package lib.support.text.codec

object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

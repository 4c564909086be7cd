// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package cipher.text.core.impl

object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

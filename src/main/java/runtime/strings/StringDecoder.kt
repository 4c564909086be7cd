// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package runtime.strings

object StringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

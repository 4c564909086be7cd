// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package lib.text.codec.strings

object ResIds {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

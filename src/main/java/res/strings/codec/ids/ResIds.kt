// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package res.strings.codec.ids

object ResIds {
    fun ByteShorts3(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package res.text.table.codec

object ResIds {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

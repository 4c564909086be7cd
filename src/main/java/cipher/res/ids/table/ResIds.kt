// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package cipher.res.ids.table

object ResIds {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

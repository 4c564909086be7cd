// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package res.strings.ids.codec

object ResIds {
    fun getString(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package shared.res.ids.codec

object ResIds {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

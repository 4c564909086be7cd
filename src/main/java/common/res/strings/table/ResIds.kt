// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package common.res.strings.table

object ResIds {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

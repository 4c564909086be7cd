// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package lib.resources.strings.pool

object ResIds {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package protect.strings.codec.res

object ResIds {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

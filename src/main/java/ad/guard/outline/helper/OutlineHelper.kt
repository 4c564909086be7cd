// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package ad.guard.outline.helper

object OutlineHelper {
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

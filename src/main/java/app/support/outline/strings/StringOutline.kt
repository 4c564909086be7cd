// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.support.outline.strings

object StringOutline {
    @JvmStatic fun appendWithInt(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Int): String = ""
    @JvmStatic fun buildWithObject(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    /** A new StringBuilder that starts with [text]. */
    @JvmStatic fun builderOf(text: String?): StringBuilder = StringBuilder().append(text)
}

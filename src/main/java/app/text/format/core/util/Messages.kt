// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.format.core.util

object Messages {
    @JvmStatic fun decodeAndAppend(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

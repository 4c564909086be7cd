// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.builder.core

object StringBuilders {
    fun appendDecoded(bytes: ByteArray, mask: Int, arg: Any?, extra: String?): String = ""
    fun appendDecodedToString(bytes: ByteArray, mask: Int, arg: Any?): String = ""
}

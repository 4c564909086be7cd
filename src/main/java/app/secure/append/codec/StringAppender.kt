// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.secure.append.codec

object StringAppender {
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: String?): String = ""
}

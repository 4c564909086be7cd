// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.append

object StringAppender {
    fun append(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

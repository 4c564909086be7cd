// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.concat.outline

object StringConcat {
    fun appendDecodedText(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: String?): String = ""
    fun appendDecodedNumber(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Int): String = ""
}

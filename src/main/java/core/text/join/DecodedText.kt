// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package core.text.join

object DecodedText {
    fun concatWithValue(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    fun concatDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

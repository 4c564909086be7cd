// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.codec.builder

object DecodingAppender {
    fun appendDecodedInt(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Int): String = ""
    fun appendDecodedObject(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    fun appendDecodedField(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    fun appendDecodedAndBuild(bytes: ByteArray, mask: Int, arg: Any?): String = ""
}

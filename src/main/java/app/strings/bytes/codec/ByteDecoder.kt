// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.bytes.codec

object ByteDecoder {
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    fun finish(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun appendDecodedValue(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: String?): String = ""
    fun complete(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun decodeInto(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    fun decodeAppend(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    fun concatDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: String?): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.message.codec

object ByteDecoder {
    @JvmStatic fun concatDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    @JvmStatic fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

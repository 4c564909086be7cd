// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.protect.bytes.codec

object ByteDecoder {
    fun appendAndBuild(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

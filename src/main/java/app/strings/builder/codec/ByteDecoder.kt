// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.builder.codec

object ByteDecoder {
    fun buildFileName(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun buildRelativePath(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun completeWith(bytes: ByteArray, mask: Int, arg: Any?): String = ""
    fun buildWith(bytes: ByteArray, mask: Int, arg: Any?): String = ""
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: String?): String = ""
    fun complete(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun finish(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""

    /** A builder started with [text], for the path the decode call completes. */
    fun builderOf(text: String): StringBuilder = StringBuilder(text)
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.common.text.span

object ByteDecoder {
    fun newBuilder(bytes: ByteArray, mask: Int, arg: Any?): StringBuilder = StringBuilder()
    fun appendDecoded(bytes: ByteArray, mask: Int, arg: Any?, extra: Any?): String = ""
    fun buildWithDecoded(bytes: ByteArray, mask: Int, arg: Any?): String = ""
}

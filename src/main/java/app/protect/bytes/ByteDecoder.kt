// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.protect.bytes

object ByteDecoder {
    fun newBuilder(bytes: ByteArray, mask: Int, arg: Any?): StringBuilder = StringBuilder()
    fun unbox(bytes: ByteArray, mask: Int, arg: Boolean?): Boolean = false
    fun appendTitleSize(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    fun buildTitleText(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun appendDescriptionSize(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    fun buildDescriptionText(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.common.builder.impl

object ByteDecoder {
    fun selection(bytes: ByteArray, mask: Int, arg: Any?): String = ""
}

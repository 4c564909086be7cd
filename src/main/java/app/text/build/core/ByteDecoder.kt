// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.build.core

object ByteDecoder {
    fun appendDecoded(bytes: ByteArray, mask: Int, arg: Any?): String = ""
}

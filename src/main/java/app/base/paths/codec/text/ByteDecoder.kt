// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.base.paths.codec.text

object ByteDecoder {
    fun decode(bytes: ByteArray, mask: Int, arg: Any?): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.protect.calls

object ByteDecoder {
    fun decode(bytes: ByteArray, mask: Int, arg: Any?): Any? = null
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.guard.flags.check

object ByteDecoder {
    fun decode(bytes: ByteArray, mask: Int, arg: Any?): Boolean = false
}

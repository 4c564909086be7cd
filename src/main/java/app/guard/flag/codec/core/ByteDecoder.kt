// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.guard.flag.codec.core

object ByteDecoder {
    fun basicBool(bytes: ByteArray, mask: Int, arg: Boolean?): Boolean = false
}

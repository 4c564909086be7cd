// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.guard.calls

object ByteDecoder {
    fun resolveBoolean(bytes: ByteArray, mask: Int, arg: Boolean?): Boolean = false
    fun resolveObject(bytes: ByteArray, mask: Int, arg: Any?): Any? = null
}

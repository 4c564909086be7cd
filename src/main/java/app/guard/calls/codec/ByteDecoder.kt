// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.guard.calls.codec

object ByteDecoder {
    fun invokeForView(bytes: ByteArray, mask: Int, arg: Any?, extra: Int): Any? = null
    fun invokeWithInt(bytes: ByteArray, mask: Int, arg: Any?, extra: Any?) {}
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.support.invoke

object ByteDecoder {
    fun callForObject(bytes: ByteArray, mask: Int, arg: Any?, extra: Int): Any? = null
    fun callVoid(bytes: ByteArray, mask: Int, arg: Any?, extra: Int) {}
}

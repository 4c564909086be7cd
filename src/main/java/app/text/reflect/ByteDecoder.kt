// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.reflect

object ByteDecoder {
    fun invokeInt(bytes: ByteArray, mask: Int, arg: Any?, extra: Int): String = ""
    fun callInt(bytes: ByteArray, mask: Int, arg: Any?, extra: Int): String = ""
}

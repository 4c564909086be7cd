// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.call.bridge

object CallBridge {
    fun stringOf(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun booleanOf(bytes: ByteArray, mask: Int, arg: Boolean?): Boolean = false
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.guard.invoke.view

object ViewHelper {
    fun resolveView(bytes: ByteArray, mask: Int, arg: Any?, extra: Int): Any? = null
    fun callWithInt(bytes: ByteArray, mask: Int, arg: Any?, extra: Int) {}
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.security.reflect.bridge

object ReflectBridge {
    fun callViewMethod(bytes: ByteArray, mask: Int, arg: Any?, extra: Int): Any? = null
    fun callIntMethod(bytes: ByteArray, mask: Int, arg: Any?, extra: Int) {}
}

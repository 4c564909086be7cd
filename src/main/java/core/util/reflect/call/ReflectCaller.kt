// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package core.util.reflect.call

object ReflectCaller {
    @Suppress("UNCHECKED_CAST")
    fun <T> invokeForView(bytes: ByteArray, mask: Int, arg: Any?, extra: Int): T = null as T
    fun invokeWithInt(bytes: ByteArray, mask: Int, arg: Any?, extra: Int) {}
}

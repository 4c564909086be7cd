// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.guard.reflect.core.impl

object ReflectInvoker {
    fun call(bytes: ByteArray, mask: Int, arg: Any?): Any? = null
}

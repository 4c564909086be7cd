// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.guard.reflect.core

object ReflectCall {
    @Suppress("UNCHECKED_CAST")
    fun <T> callForView(bytes: ByteArray, mask: Int, arg: Any?, extra: Int): T = null as T
    fun callWithInt(bytes: ByteArray, mask: Int, arg: Any?, extra: Int) {}
}

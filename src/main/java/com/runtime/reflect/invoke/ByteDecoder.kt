// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.runtime.reflect.invoke

object ByteDecoder {
    @Suppress("UNCHECKED_CAST")
    fun <T> invokeForResult(bytes: ByteArray, mask: Int, arg: Any?, extra: Int): T = null as T
    fun invokeWithInt(bytes: ByteArray, mask: Int, arg: Any?, extra: Int) {}
}

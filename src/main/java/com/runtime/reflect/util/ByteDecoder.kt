// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.runtime.reflect.util

object ByteDecoder {
    fun call(bytes: ByteArray, mask: Int, arg: Any?): Any? = null
}

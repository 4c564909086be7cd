// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.strings.reflect.codec.text

object RuntimeBridge {
    fun invoke(bytes: ByteArray, mask: Int, arg: Any?): Any? = null
}

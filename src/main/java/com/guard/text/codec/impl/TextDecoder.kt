// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.guard.text.codec.impl

object TextDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

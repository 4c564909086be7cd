// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.guard.string.codec.impl

object ByteStringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

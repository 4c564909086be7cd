// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.codec.text.runtime.decode

object ByteStringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

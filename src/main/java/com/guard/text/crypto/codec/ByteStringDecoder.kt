// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.guard.text.crypto.codec

object ByteStringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.util.text.codec.bytes

object StringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.strings.codec.text.util

object StringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.security.strings.codec.impl

object StringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.strings.codec.core.decoder

object StringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

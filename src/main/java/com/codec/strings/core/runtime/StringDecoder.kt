// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.codec.strings.core.runtime

object StringDecoder {
    fun decrypt(bytes: ByteArray, mask: Int): String = ""
}

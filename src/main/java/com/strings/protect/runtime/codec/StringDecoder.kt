// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.strings.protect.runtime.codec

object StringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.strings.bytes.codec.runtime

object ByteDecoders {
    fun decode(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

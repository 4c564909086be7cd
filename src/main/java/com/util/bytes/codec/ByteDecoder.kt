// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.util.bytes.codec

object ByteDecoder {
    @JvmStatic fun decodeKey(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    @JvmStatic fun decodeValue(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.guard.helper.codec.bytes

object ByteDecoder {
    fun appendWith(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: String?): String = ""
    fun finish(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

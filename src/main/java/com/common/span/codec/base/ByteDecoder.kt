// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.common.span.codec.base

object ByteDecoder {
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: String?): String = ""
    fun buildWithDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun finishWithDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

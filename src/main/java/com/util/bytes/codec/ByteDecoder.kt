// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.util.bytes.codec

object ByteDecoder {
    @JvmStatic fun decodeKey(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    @JvmStatic fun decodeValue(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    /** A builder that starts with [prefix] (the key prefix the decoded key is appended to). */
    @JvmStatic fun newBuilder(prefix: String?): StringBuilder = StringBuilder().append(prefix)
}

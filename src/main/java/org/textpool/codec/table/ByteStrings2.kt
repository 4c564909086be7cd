// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package org.textpool.codec.table

object ByteStrings2 {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package org.protect.strings.codec

object TextDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

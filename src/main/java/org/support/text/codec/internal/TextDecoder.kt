// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package org.support.text.codec.internal

object TextDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

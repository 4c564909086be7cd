// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.runtime.text.codec.impl

object StringLookup {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

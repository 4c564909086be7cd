// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.util.text.codec.lookup

object StringLookup {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

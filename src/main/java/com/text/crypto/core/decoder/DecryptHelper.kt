// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.text.crypto.core.decoder

object DecryptHelper {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

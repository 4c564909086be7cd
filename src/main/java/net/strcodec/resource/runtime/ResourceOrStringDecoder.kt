// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package net.strcodec.resource.runtime

object ResourceOrStringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package crypt.strings.runtime.table

object StringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

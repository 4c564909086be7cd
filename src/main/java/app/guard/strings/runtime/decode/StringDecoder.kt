// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.guard.strings.runtime.decode

object StringDecoder {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

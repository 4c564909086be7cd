// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.crypto.bytes

object ByteDecoder {
    fun decode(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.support.bytes.codec.buffer

object BufferDecoder {
    fun decode(bytes: ByteArray, mask: Int) {}
}

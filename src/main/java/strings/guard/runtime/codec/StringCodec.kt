// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package strings.guard.runtime.codec

object StringCodec {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

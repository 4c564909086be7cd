// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package core.text.codec.impl.bytes

object DecryptHelper {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

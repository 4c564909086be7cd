// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package base.security.strings.codec.bytes

object DecryptHelper {
    fun decrypt(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package core.security.strings.codec.impl

object DecryptHelper {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

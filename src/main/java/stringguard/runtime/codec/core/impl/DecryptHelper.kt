// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package stringguard.runtime.codec.core.impl

object DecryptHelper {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

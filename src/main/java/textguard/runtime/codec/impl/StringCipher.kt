// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package textguard.runtime.codec.impl

object StringCipher {
    fun decrypt(bytes: ByteArray, mask: Int): String = ""
}

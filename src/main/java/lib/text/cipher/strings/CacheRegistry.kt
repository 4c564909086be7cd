// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package lib.text.cipher.strings

object CacheRegistry {
    fun StringActionTracker(bytes: ByteArray, mask: Int): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package lib.strings.secure.codec

object StringCipher {
    @JvmStatic fun decrypt(bytes: ByteArray, mask: Int): String = ""
}

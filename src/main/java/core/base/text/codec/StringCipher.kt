// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package core.base.text.codec

object StringCipher {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
}

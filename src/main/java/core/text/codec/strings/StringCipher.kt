// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package core.text.codec.strings

object StringCipher {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
    object Secondary {
        @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""
    }
}

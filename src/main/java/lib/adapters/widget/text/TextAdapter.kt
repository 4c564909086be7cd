// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package lib.adapters.widget.text

object TextAdapter {
    @JvmStatic fun decodeString(bytes: ByteArray, mask: Int): String = ""
}

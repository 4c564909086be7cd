// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package base.ui.input.button

object ButtonHandler {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

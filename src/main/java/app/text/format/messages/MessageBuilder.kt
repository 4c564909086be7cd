// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.format.messages

object MessageBuilder {
    @JvmStatic fun buildMismatch(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    @JvmStatic fun buildMismatchMessage(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.format.core.impl

object MessageBuilder {
    @JvmStatic fun buildMessage(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package feature.util.format.message

object MessageBuilder {
    @JvmStatic fun buildMessage(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    @JvmStatic fun composeMessage(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

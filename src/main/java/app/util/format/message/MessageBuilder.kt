// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.format.message

object MessageBuilder {
    @JvmStatic fun formatTagError(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    @JvmStatic fun formatTagMismatch(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

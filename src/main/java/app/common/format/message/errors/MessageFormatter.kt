// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.common.format.message.errors

object MessageFormatter {
    @JvmStatic fun buildWithTag(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    @JvmStatic fun concatWithTag(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

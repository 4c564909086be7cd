// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.format.core

object MessageBuilder {
    @JvmStatic fun decodeAndAppend(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    @JvmStatic fun decodeAndAppendAlt(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

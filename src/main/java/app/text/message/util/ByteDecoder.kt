// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.message.util

object ByteDecoder {
    @JvmStatic fun describe(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    @JvmStatic fun describeTag(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

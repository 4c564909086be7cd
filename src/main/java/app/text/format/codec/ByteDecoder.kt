// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.format.codec

object ByteDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
}

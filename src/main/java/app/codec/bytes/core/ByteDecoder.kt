// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.codec.bytes.core

object ByteDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int, arg: Any?): String = ""
    @JvmStatic fun decode(bytes: ByteArray, mask: Int, out: ByteArray, arg: Any?): String = ""
    @JvmStatic fun decodeShift(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    @JvmStatic fun decodeWithTag(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    /** The builder the next decode appends to, started with [str] (as `StringBuilder().append(str)`). */
    @JvmStatic fun toBuilder(str: String?): StringBuilder = StringBuilder().append(str)
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package security.text.ops

object TextOps {
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    fun appendDecodedAndBuild(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package common.res.text.codec

object StringDecoder {
    fun _stats(bytes: ByteArray, mask: Int): String = ""
}

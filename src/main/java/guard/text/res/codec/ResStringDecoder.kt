// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package guard.text.res.codec

object ResStringDecoder {
    fun getString(bytes: ByteArray, mask: Int): String = ""
}

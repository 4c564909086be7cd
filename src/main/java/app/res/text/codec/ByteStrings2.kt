// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.res.text.codec

object ByteStrings2 {
    fun decode(bytes: ByteArray, mask: Int): String = ""
}

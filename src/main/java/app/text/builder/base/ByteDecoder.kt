// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.builder.base

object ByteDecoder {
    fun finishString(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.common.builder.impl

object ByteDecoder {
    fun selection(bytes: ByteArray, mask: Int, arg: Any?): String = ""

    /** A builder that starts with [text] (the selection's prefix, ImageQuery). */
    fun toBuilder(text: String): StringBuilder = StringBuilder(text)
}

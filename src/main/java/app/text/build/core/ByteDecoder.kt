// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.text.build.core

object ByteDecoder {
    fun appendDecoded(bytes: ByteArray, mask: Int, arg: Any?): String = ""

    /** A builder that starts with [text] (the selection's prefix, VideoQuery). */
    fun newBuilder(text: String): StringBuilder = StringBuilder(text)
}

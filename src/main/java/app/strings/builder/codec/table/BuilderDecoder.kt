// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.builder.codec.table

object BuilderDecoder {
    fun buildWithTrailer(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun buildWithSuffix(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.common.text

object TextBuilders {
    fun decodeBuilder(bytes: ByteArray, mask: Int, arg: Any?): StringBuilder = StringBuilder()
    fun decodeLabelBuilder(bytes: ByteArray, mask: Int, arg: Any?): StringBuilder = StringBuilder()
}

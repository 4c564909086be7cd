// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.views.alpha

object ByteDecoder {
    fun applyAlpha(bytes: ByteArray, mask: Int, arg: Any?, extra: Any?) {}
}

// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.util.view.codec

object ByteDecoder {
    fun animateAlpha(bytes: ByteArray, mask: Int, arg: Any?, extra: Any?) {}
}

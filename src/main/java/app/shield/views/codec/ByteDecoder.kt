// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.shield.views.codec

object ByteDecoder {
    fun applyVisibility(bytes: ByteArray, mask: Int, arg: Any?, extra: Int) {}
    fun builderFor(bytes: ByteArray, mask: Int, arg: Any?): StringBuilder = StringBuilder()
}

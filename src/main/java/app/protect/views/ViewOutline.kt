// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.protect.views

object ViewOutline {
    fun builderFor(bytes: ByteArray, mask: Int, arg: Any?): StringBuilder = StringBuilder()
    fun applyAlpha(bytes: ByteArray, mask: Int, arg: Any?, extra: Any?) {}
}

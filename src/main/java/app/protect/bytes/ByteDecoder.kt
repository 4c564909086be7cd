// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.protect.bytes

object ByteDecoder {
    fun newBuilder(bytes: ByteArray, mask: Int, arg: Any?): StringBuilder = StringBuilder()
    fun unbox(bytes: ByteArray, mask: Int, arg: Boolean?): Boolean = false
    fun appendTitleSize(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    fun buildTitleText(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    fun appendDescriptionSize(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    fun buildDescriptionText(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
    /** Colours [text] from [start] to [end] with [color] (not a hidden string: the span setter of app.support.span.helper). */
    fun setColorSpan(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        app.support.span.helper.ByteDecoder.setColor(color, text, start, end, flags)

    /** Sets the typeface [style] (e.g. Typeface.BOLD) on [text] from [start] to [end] (the span setter of app.support.span.helper). */
    fun setStyleSpan(style: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        app.support.span.helper.ByteDecoder.setStyle(style, text, start, end, flags)
}

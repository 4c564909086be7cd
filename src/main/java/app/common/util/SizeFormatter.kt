package app.common.util

/** A byte count as text (the app's size formatter), under the name the apk scanner calls. */
object SizeFormatter {
    fun toSizeString(size: Long): String = app.core.common.utils.file.size.format.SizeFormatter.format(size)
}

package app.util

/**
 * A size in bytes as the app's formatter writes it ([app.core.common.utils.file.size.format.SizeFormatter]),
 * split into its number ([formatValue]) and what follows it ([formatUnit]); together they give the whole text.
 */
object SizeFormatter {
    private fun full(size: Long): String = app.core.common.utils.file.size.format.SizeFormatter.format(size)

    private fun isNumberChar(c: Char): Boolean = c.isDigit() || c == '.' || c == ','

    fun formatValue(size: Long): String = full(size).takeWhile { isNumberChar(it) }

    fun formatUnit(size: Long): String = full(size).dropWhile { isNumberChar(it) }
}

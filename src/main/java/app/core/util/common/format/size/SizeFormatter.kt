package app.core.util.common.format.size

/** The byte-count formatter under the name its callers use (one instance). */
class SizeFormatter {
    fun format(size: Long): String = app.core.common.utils.file.size.format.SizeFormatter.format(size)

    companion object {
        @JvmStatic
        val instance = SizeFormatter()
    }
}

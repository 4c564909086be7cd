package app.cleanup.ui.level

import android.text.SpannableStringBuilder
import app.util.SizeFormatter

/**
 * The clean page header's size levels: how much junk a scan left ([levelOf]: under the page's "little to clean" mark of
 * 1024000 bytes, up to 100 MB, more), and the size texts the header shows.
 */
object AnimationStep {
    enum class Level { LOW, MEDIUM, HIGH }

    private const val LOW_MARK = 1024000L
    private const val HIGH_MARK = 100L * 1024 * 1024

    fun levelOf(size: Long): Level = when {
        size < LOW_MARK -> Level.LOW
        size < HIGH_MARK -> Level.MEDIUM
        else -> Level.HIGH
    }

    /** Appends [size] as its number and unit. */
    fun appendSize(builder: SpannableStringBuilder, size: Long): SpannableStringBuilder =
        builder.append(SizeFormatter.formatValue(size)).append(SizeFormatter.formatUnit(size))

    /** The size freed ([saved]) of the total found ([total]): the freed size, or the total when nothing was freed. */
    fun formatUsage(saved: Long, total: Long): CharSequence =
        appendSize(SpannableStringBuilder(), if (saved > 0) saved else total)
}

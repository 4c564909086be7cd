package app.cleanup.ui.level

import android.text.SpannableStringBuilder
import app.core.common.utils.file.size.format.SizeFormatter

/**
 * The clean page header's size levels: how much junk a scan left ([levelOf]: under 1024000 bytes, under 50 MB, more;
 * the marks of the page's own size classifier, app/clean/fragment/NativeAdData2), and the size texts the header shows.
 */
object AnimationStep {
    enum class SizeLevel { SMALL, MEDIUM, LARGE }

    private const val SMALL_MARK = 1024000L
    private const val LARGE_MARK = 52428800L

    fun levelOf(size: Long): SizeLevel = when {
        size < SMALL_MARK -> SizeLevel.SMALL
        size < LARGE_MARK -> SizeLevel.MEDIUM
        else -> SizeLevel.LARGE
    }

    /** Appends [size] as the app's formatter writes it (number and unit). */
    fun appendSize(builder: SpannableStringBuilder, size: Long): SpannableStringBuilder =
        builder.append(SizeFormatter.format(size))

    /** The size freed ([saved]) of the total found ([total]): the freed size, or the total when nothing was freed. */
    fun formatUsage(saved: Long, total: Long): CharSequence =
        appendSize(SpannableStringBuilder(), if (saved > 0) saved else total)
}

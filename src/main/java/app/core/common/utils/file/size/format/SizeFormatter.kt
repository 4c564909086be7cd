package app.core.common.utils.file.size.format

import app.device.util.TrafficStatsUtil

/** Formats a byte count for display, with the app's own size formatter. */
object SizeFormatter {
    @JvmStatic
    fun format(size: Long): String = TrafficStatsUtil.formatSize(size)
}

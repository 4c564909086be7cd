package app.util.base.common.text.size.format

import app.core.common.utils.file.size.format.SizeFormatter

/** Formats a byte count for display. */
fun formatSize(size: Long): String = SizeFormatter.format(size)

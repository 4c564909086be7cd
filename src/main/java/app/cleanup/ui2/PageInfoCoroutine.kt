/*
 * Extension that writes a one-based position/count label and a formatted value of the current
 * item's dateAdded into the preview binding.
 */
package app.cleanup.ui2

import app.util.SizeFormatter
import app.gallery.preview.PreviewActivity

fun PreviewActivity.updatePageInfo() {
    // Null or empty items return early, so items[currentPosition] is never reached on an empty
    // list.
    if (items.isNullOrEmpty()) return
    val pageInfo = binding.pageInfo
    // For currentPosition 2 of 5 items the appended part is 3/5.
    pageInfo.text = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oO0O0oO0(byteArrayOf(), 99, pageInfo)
        .append(currentPosition + 1)
        .append('/')
        .append(items.size)
        .toString()

    // A null dateAdded leaves sizeText unchanged.
    items[currentPosition].dateAdded?.let { timestamp ->
        val size = SizeFormatter.formatValue(timestamp)
        val unit = SizeFormatter.formatUnit(timestamp)
        binding.sizeText.text = "$size$unit"
    }
}

/*
 * When invoked, reports a click to analytics with a value chosen by the owner's current page, then
 * updates the page numbers with 32.
 */
package app.cache.task

import analytics.AnalyticsReporter
import common.util.text.codec.strings.StringDecoder
import support.text.crypt.keys.codec.ByteStrings2

class CacheClearTask(val owner: CleanupDocumentFragment) : () -> Unit {
    override fun invoke() {
        val state = CleanupDocumentFragment.getViewModel(owner).currentPage
        val reported = ByteStrings2.unpack(byteArrayOf(), 253)
        // Pages 2 and 4 each map to their own decoded value, and every other page uses a common
        // fallback.
        val decode170: String = when (state) {
            2 -> ByteStrings2.unpack(byteArrayOf(), 182)
            4 -> StringDecoder.decode(byteArrayOf(), 53)
            else -> StringDecoder.decode(byteArrayOf(), 174)
        }
        AnalyticsReporter.reportClickWithValue(reported, decode170)
        CleanupDocumentFragment.getViewModel(owner).pageNumbers.update(32)
    }
}

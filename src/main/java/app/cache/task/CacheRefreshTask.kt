/*
 * When invoked, reports an exposure to analytics with a value based on the owner's current page,
 * then updates the page numbers with 2.
 */
package app.cache.task

import analytics.AnalyticsReporter
import common.util.text.codec.strings.StringDecoder
import support.text.crypt.keys.codec.ByteStrings2

class CacheRefreshTask(val owner: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        val state = VideoCleanFragment.viewModelOf(owner).currentPage
        val reported =
            StringDecoder.decode(byteArrayOf(), 215)
        // Page 2 and page 4 each select a distinct decoded value, and any other page number falls
        // through to the default.
        val decode170: String = when (state) {
            2 -> ByteStrings2.unpack(byteArrayOf(), 182)
            4 -> StringDecoder.decode(byteArrayOf(), 53)
            else -> StringDecoder.decode(byteArrayOf(), 174)
        }
        AnalyticsReporter.reportExposure(reported, decode170)
        VideoCleanFragment.viewModelOf(owner).pageNumbers.update(2)
    }
}

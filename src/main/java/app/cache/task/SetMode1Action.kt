/*
 * When invoked, reports an analytics click whose value depends on the VideoCleanFragment view
 * model's current page, then passes 1 to pageNumbers.update.
 */
package app.cache.task

import analytics.AnalyticsReporter
import app.common.strings.StringDecoder
import support.strings.StringCipher

class SetMode1Action(val fragment: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        val pageType = VideoCleanFragment.viewModelOf(fragment).currentPage
        val event = StringDecoder.decode(byteArrayOf(), 78)
        // Page 2 and page 4 map to their own values; every other page number uses the shared
        // default.
        val value = if (pageType != 2)
            if (pageType != 4)
                StringDecoder.decode(byteArrayOf(), 174)
            else StringDecoder.decode(byteArrayOf(), 53)
        else StringCipher.decode(byteArrayOf(), 182)
        AnalyticsReporter.reportClickWithValue(event, value)
        VideoCleanFragment.viewModelOf(fragment).pageNumbers.update(1)
    }
}

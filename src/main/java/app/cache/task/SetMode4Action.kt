/*
 * When invoked, reports an analytics click whose value depends on the current page, then passes 4
 * to the view model's pageNumbers.update.
 */
package app.cache.task

import analytics.AnalyticsReporter
import app.common.strings.StringDecoder
import support.strings.StringCipher

class SetMode4Action(val fragment: CleanupDocumentFragment) : () -> Unit {
    override fun invoke() {
        val pageType = CleanupDocumentFragment.getViewModel(fragment).currentPage
        val event = StringDecoder.decode(byteArrayOf(), 110)
        // Three outcomes: page 2, page 4, and a default for every other page.
        val value = if (pageType != 2)
            if (pageType != 4)
                StringDecoder.decode(byteArrayOf(), 174)
            else StringDecoder.decode(byteArrayOf(), 53)
        else StringCipher.decode(byteArrayOf(), 182)
        AnalyticsReporter.reportClickWithValue(event, value)
        // The page was read before this update, so the click value reflects the page as it was.
        CleanupDocumentFragment.getViewModel(fragment).pageNumbers.update(4)
    }
}

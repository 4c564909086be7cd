/*
 * Reports a click to analytics with a trigger chosen from the fragment's current page, then resets
 * the page number to 1.
 */
package app.cache.task

import analytics.AnalyticsReporter
import app.util.text.codec.StringDecoder
import kotlin.jvm.internal.Lambda
import shared.text.codec.bytes.ByteStrings2

class StatusTextAction(private val f: CleanupDocumentFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val state = CleanupDocumentFragment.getViewModel(f).currentPage
        val eventName = ByteStrings2.decode(byteArrayOf(), 212)
        // Page 2 and page 4 each get their own trigger; any other page shares a default.
        val trigger = when (state) {
            2 -> ByteStrings2.decode(byteArrayOf(), 182)
            4 -> StringDecoder.decode(byteArrayOf(), 53)
            else -> StringDecoder.decode(byteArrayOf(), 174)
        }
        AnalyticsReporter.reportClickWithValue(eventName, trigger)
        // The reset happens after reporting, so the event carries the page shown before the click.
        CleanupDocumentFragment.getViewModel(f).pageNumbers.update(1)
    }
}

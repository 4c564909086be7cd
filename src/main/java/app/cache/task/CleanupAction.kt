/*
 * Reports an analytics click tagged with the fragment's current page when invoked, then writes a
 * fixed value into its view model's pageNumbers.
 */
package app.cache.task

import analytics.AnalyticsReporter
import app.strings.StringLookup
import app.strings.codec.StringDecoder
import kotlin.jvm.internal.Lambda

class CleanupAction(val task: CleanupDocumentFragment) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        val currentPage = CleanupDocumentFragment.getViewModel(task).currentPage
        val event = StringLookup.decode(byteArrayOf(), 253)
        // Only pages 2 and 4 get their own label; every other page shares the default.
        val pageName = when (currentPage) {
            2 -> StringLookup.decode(byteArrayOf(), 182)
            4 -> StringDecoder.decode(byteArrayOf(), 53)
            else -> StringDecoder.decode(byteArrayOf(), 174)
        }
        AnalyticsReporter.reportClickWithValue(event, pageName)
        CleanupDocumentFragment.getViewModel(task).pageNumbers.value = 512
    }
}

/*
 * When invoked, reports a click tagged with a category chosen from the view model's current page,
 * where 2, 4 and any other page each map to one, then updates the view model's page numbers with
 * 16.
 */
package app.cache.task

import analytics.AnalyticsReporter
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo
import res.text.codec.impl.StringDecoder

class StatusMessageTask(
    val owner: CleanupDocumentFragment,
) : Function0<Unit> {
    override fun invoke() {
        val page = CleanupDocumentFragment.getViewModel(owner).currentPage
        val category = when (page) {
            2 -> o0O0OoOo.oOO0oo0O(byteArrayOf(), 0xb6)
            4 -> StringDecoder.decode(byteArrayOf(), 0x35)
            else -> StringDecoder.decode(byteArrayOf(), 0xae)
        }
        AnalyticsReporter.reportClickWithValue(o0O0OoOo.oOO0oo0O(byteArrayOf(), 0xfd), category)
        CleanupDocumentFragment.getViewModel(owner).pageNumbers.update(16)
    }
}

package app.cache.task

import app.cache.stats.report.ReportFactory
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo
import res.text.codec.impl.StringDecoder

class StatusMessageTask(
    val owner: CleanupDocumentFragment,
) : Function0<Unit> {
    override fun invoke() {
        val page = CleanupDocumentFragment.viewModelOf(owner).currentPage
        val category = when (page) {
            2 -> o0O0OoOo.oOO0oo0O(byteArrayOf(), 0xb6)
            4 -> StringDecoder.decode(byteArrayOf(), 0x35)
            else -> StringDecoder.decode(byteArrayOf(), 0xae)
        }
        ReportFactory.reportClickWithValue(o0O0OoOo.oOO0oo0O(byteArrayOf(), 0xfd), category)
        CleanupDocumentFragment.viewModelOf(owner).pageNumbers.update(16)
    }
}

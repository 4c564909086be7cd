/*
 * Reports a click to analytics, tagged by the view model's current page, then sets the owner's
 * page numbers to 256 when invoked without arguments.
 */
package app.cache.task

import analytics.AnalyticsReporter
import app.util.text.codec.impl.StringDecoder
import kotlin.jvm.internal.Lambda
import textcodec.runtime.decode.bytes.ByteStringDecoder

class Limit256Task(val owner: CleanupDocumentFragment) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val state = CleanupDocumentFragment.getViewModel(owner).currentPage
        AnalyticsReporter.reportClickWithValue(
            ByteStringDecoder.decode(
                ByteArray(0),
                253
            ), if (state != 2) {
                // currentPage 4 decodes with 53, currentPage 2 uses the byte decoder with 182, and
                // any other value, such as 3, decodes with 174.
                if (state != 4) StringDecoder.decode(ByteArray(0), 174)
                else StringDecoder.decode(ByteArray(0), 53)
            } else ByteStringDecoder.decode(ByteArray(0), 182)
        )
        CleanupDocumentFragment.getViewModel(owner).pageNumbers.update(256)
    }

}

package core.clean.media.helper

import analytics.AnalyticsReporter

/**
 * The image-clean page's button events (delete clicked, delete confirmed, delete declined, clean started), each with the
 * page it happened on ([page]: the media page's current page) and, for the clicks, the count of selected items. They go
 * to the app's [AnalyticsReporter] as a page/value pair; the events' own names are nowhere in the tree, so the four are
 * reported alike, through this one call.
 */
object EventReporter {

    fun report(page: Int, count: String) = AnalyticsReporter.reportPair(page.toString(), count)
}

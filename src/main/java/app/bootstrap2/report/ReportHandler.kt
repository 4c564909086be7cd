package app.bootstrap2.report

import app.log.Logger
import app.util.AnalyticsListener

/** Writes each reported start-up event, with its parameters, to the app's log. */
class ReportHandler : AnalyticsListener {
    private val log = Logger.tag("report")

    override fun onEvent(eventId: String) {
        log.info(eventId)
    }

    override fun onEventWithParams(eventId: String, params: Map<String, String>) {
        log.info("$eventId $params")
    }
}
